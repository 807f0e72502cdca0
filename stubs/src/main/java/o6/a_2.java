// Stands in for a helper class (obfuscated name) that starts the barcode scanner app (ZXing's scan intent).
package o6;

import android.app.Activity;
import android.content.Intent;

public final class a_2 {
    /** Starts the barcode scanner app; its code comes back to onActivityResult as the extra "SCAN_RESULT". */
    public static void x0(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), requestCode);
    }
}
