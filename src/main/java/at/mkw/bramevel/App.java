package at.mkw.bramevel;

import android.app.Application;
import android.preference.PreferenceManager;

import app.sequence.DispatchSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;
import preferences.AppPreferences;

/** The application: holds the one database helper and fills the shared preferences holder. */
public class App extends Application {
    public final Lazy databaseHelper = LazyKt.lazy(new DispatchSupplier(1, this));

    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }
}
