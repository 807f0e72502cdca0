// Stands in for androidx.core's ActivityCompat (androidx.core.app.ActivityCompat, AAR only): permission requests over the framework's calls.
package androidx.core.app;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Always calls the framework, whereas androidx's ActivityCompat answers below API 23
        // itself from checkSelfPermission.
        activity.requestPermissions(permissions, requestCode);
    }

    /** Below API 33 never for the notification permission, below API 23 never at all. */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)) {
            return false;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.shouldShowRequestPermissionRationale(permission);
    }
}
