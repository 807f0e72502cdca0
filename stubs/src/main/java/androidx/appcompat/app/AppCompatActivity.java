// Stands in for appcompat's AppCompatActivity (androidx.appcompat.app.AppCompatActivity, AAR only): the framework's Activity with the support action bar.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly, whereas appcompat's AppCompatActivity extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
    private ActionBar supportActionBar;

    /** The action bar, or null when the theme has none. */
    public ActionBar getSupportActionBar() {
        if (supportActionBar == null && getActionBar() != null) {
            supportActionBar = new ActionBar(getActionBar());
        }
        return supportActionBar;
    }
}
