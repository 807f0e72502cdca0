// Stands in for androidx.core's ActivityCompat shouldShowRequestPermissionRationale helper (obfuscated name): the framework's call.
package z;

import android.app.Activity;

public class c_2 {
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
