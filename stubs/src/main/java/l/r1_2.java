// Stands in for appcompat's ToolbarWidgetWrapper (obfuscated name): display options and icon of the framework's own action bar.
package l;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

public class r1_2 {
    /** The bar's view (its context is the screen's). */
    public final View a;
    /** The display options. */
    public int b;
    /** The navigation icon that c() applies. */
    public Drawable d;
    private final android.app.ActionBar bar;

    public r1_2(Activity activity, android.app.ActionBar bar) {
        this.a = activity.getWindow().getDecorView();
        this.bar = bar;
        this.b = bar.getDisplayOptions();
    }

    /** Sets the display options. */
    public void a(int options) {
        b = options;
        bar.setDisplayOptions(options);
    }

    /** Shows d as the navigation icon. */
    public void c() {
        bar.setHomeAsUpIndicator(d);
    }
}
