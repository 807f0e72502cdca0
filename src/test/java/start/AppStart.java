/*
 * Starts a PortalServer and points the app at it through the "portal-address" preference. It then
 * opens the activity named by the launch intent and each screen that screen starts in turn.
 * Finally it prints the texts of the last screen's visible views and stops the server.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import hitier.PortalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppPreferences;

/**
 * The start (not part of the normal test run; its name matches none of surefire's test patterns):
 * {@code mvn -q test -Dtest=AppStart} runs the manifest's launcher with the real App inside
 * Robolectric, with the stand-in HI-Tier portal on loopback as the app's portal, and prints what the
 * first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        PortalServer portal = new PortalServer();
        String address = portal.start();
        AppPreferences.prefs.edit().putString("portal-address", address).commit();
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, as a launcher would get it, so the
        // manifest decides which activity runs first.
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The launcher may hand over at once to another screen; the last one opened is what shows.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            screen = open(next);
        }
        System.out.println("HI-Tier portal stand-in: " + address);
        System.out.println("First screen: " + screen.getLocalClassName());
        print(screen.getWindow().getDecorView());
        portal.stop();
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name its component, because the class is loaded by that name. A class
        // that is not an Activity makes asSubclass throw.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume and makes its window
        // visible, so the views exist when print reads them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void print(View view) {
        // GONE and INVISIBLE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, and when the hint is null nothing is printed
            // for this view.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown + (view.isEnabled() ? "" : " (disabled)"));
            }
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first in their order within the group, and all are
            // printed at the same indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
