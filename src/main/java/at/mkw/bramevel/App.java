/*
 * Runs first at process start. It publishes the default shared preferences through AppPreferences
 * and holds the database helper, created only on first use.
 */
package at.mkw.bramevel;

import android.app.Application;
import android.preference.PreferenceManager;

import app.sequence.DispatchSupplier;
import bramevel.hit.PortalClient;
import kotlin.Lazy;
import kotlin.LazyKt;
import preferences.AppPreferences;

/** The application: holds the one database helper and fills the shared preferences holder. */
public class App extends Application {
    /**
     * Kotlin's lazy runs the DispatchSupplier only at the first access, synchronized by default,
     * and every later access gets the same helper.
     */
    public final Lazy databaseHelper = LazyKt.lazy(new DispatchSupplier(1, this));

    @Override
    public void onCreate() {
        super.onCreate();
        // The preferences are set before any screen is created, so activities and listeners can
        // read AppPreferences.prefs.
        AppPreferences.prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }

    /** The portal client for a farm's login. */
    public static PortalClient createPortalClient(String farmNumber, String password) {
        return new PortalClient(farmNumber, password, false);
    }
}
