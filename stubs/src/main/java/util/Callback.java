// Stands in for the consent SDK's failure listener (obfuscated name): logs why the consent information could not be loaded.
package util;

import android.util.Log;

public final class Callback {
    public Callback(int kind) {
    }

    public void onFailure(Exception error) {
        Log.w("BramevelLib", "consent information not loaded", error);
    }
}
