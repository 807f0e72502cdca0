package farm;

import android.app.Activity;
import android.util.Log;

/** Told when the consent information has been loaded; no consent form is needed, so nothing is shown. */
public final class FarmCallback implements Runnable {
    public final Activity activity;

    public FarmCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("BramevelLib", "consent information loaded for " + activity.getLocalClassName());
    }
}
