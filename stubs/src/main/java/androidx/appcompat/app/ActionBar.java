// Stands in for appcompat's ActionBar (androidx.appcompat.app.ActionBar, AAR only): the title of the framework's own action bar.
package androidx.appcompat.app;

public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }
}
