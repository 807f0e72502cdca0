package app.farm;

import android.app.ActionBar;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import at.mkw.bramevel.activities.Tracker;

import f.K_2;
import f.g;

/**
 * The base of the app's screens: the action bar shows "up", which closes the screen, and the
 * app's preferences are at hand.
 */
public class BaseActivity extends g {
    public SharedPreferences prefs;
    public SharedPreferences preferences;
    public final Tracker tracker = new Tracker();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = preferences = PreferenceManager.getDefaultSharedPreferences(this);
        K_2 actionBar = u();
        if (actionBar != null) {
            actionBar.e_3.a(actionBar.e_3.b | ActionBar.DISPLAY_HOME_AS_UP);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
