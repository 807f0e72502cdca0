// Stands in for androidx.core's ContextCompat (androidx.core.content.ContextCompat, AAR only): drawables and permission checks over the framework's calls.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

public class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        // Always asks the framework, whereas below API 33 androidx answers POST_NOTIFICATIONS by
        // whether notifications are enabled.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
