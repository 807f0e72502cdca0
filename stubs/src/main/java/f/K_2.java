// Stands in for appcompat's WindowDecorActionBar (obfuscated name): the screen's action bar over the framework's own.
package f;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.ActionBar;

import l.r1_2;

public class K_2 extends ActionBar {
    /** The action bar's context. */
    public final Context a;
    /** The toolbar part: display options and icon. */
    public final r1_2 e_3;
    /** Set when the screen has decided the home-as-up option itself. */
    public boolean h;

    public K_2(Activity activity, android.app.ActionBar bar) {
        super(bar);
        a = bar.getThemedContext();
        e_3 = new r1_2(activity, bar);
    }

    /** Sets the title. */
    public void n0(CharSequence title) {
        setTitle(title);
    }
}
