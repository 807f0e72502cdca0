/*
 * Gives each screen of the app an up arrow that closes it and the default shared preferences,
 * loaded in onCreate. Subclasses must call super.onCreate before they use prefs or preferences.
 */
package app.farm;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import at.mkw.bramevel.activities.Tracker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens: the action bar shows "up", which closes the screen, and the
 * app's preferences are at hand.
 */
public class BaseActivity extends AppCompatActivity {
    public SharedPreferences prefs;
    public SharedPreferences preferences;
    public final Tracker tracker = new Tracker();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields point to the same preferences object, so either name can be used.
        prefs = preferences = PreferenceManager.getDefaultSharedPreferences(this);
        ActionBar actionBar = getSupportActionBar();
        // A theme without an action bar gives null here, and then there is no up arrow.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish returns to whatever screen started this one, not to a fixed parent screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
