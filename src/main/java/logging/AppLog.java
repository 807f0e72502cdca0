/*
 * Logs a throwable's text and stack trace at error level under the BramevelLib tag.
 */
package logging;

import android.util.Log;

/** The app's error log. */
public final class AppLog {
    public static final AppLog instance = new AppLog();

    public void logError(Throwable error, Object[] args) {
        Log.e("BramevelLib", String.valueOf(error), error);
    }
}
