// Stands in for appcompat's ActionBar (androidx.appcompat.app.ActionBar, AAR only): title, "up" option and "up" icon of the framework's own action bar.
package androidx.appcompat.app;

/**
 * This stub forwards to the framework bar, whereas appcompat's ActionBar is an abstract class.
 */
public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setTitle(int resId) {
        bar.setTitle(resId);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeAsUpIndicator(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }
}
