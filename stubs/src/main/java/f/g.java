// Stands in for appcompat's AppCompatActivity (obfuscated name): the framework's Activity with the support action bar.
package f;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;

public class g extends Activity {
    private K_2 actionBar;

    /** The action bar, or null when the theme has none. */
    public K_2 u() {
        if (actionBar == null && getActionBar() != null) {
            actionBar = new K_2(this, getActionBar());
        }
        return actionBar;
    }

    public ActionBar getSupportActionBar() {
        return u();
    }
}
