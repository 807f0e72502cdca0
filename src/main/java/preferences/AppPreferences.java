/*
 * Static holder for shared preferences; prefs is null until assigned.
 */
package preferences;

import android.content.SharedPreferences;

/** The app's shared preferences, set when the app starts. */
public final class AppPreferences {
    public static SharedPreferences prefs;
}
