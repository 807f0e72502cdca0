/*
 * Receives the success callback of a consent information update and only writes an info line to
 * the log under the BramevelLib tag, naming the activity.
 */
package farm;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;

/** Told when the consent information has been loaded; no consent form is needed, so nothing is shown. */
public final class ConsentLoadedListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;

    public ConsentLoadedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log.i("BramevelLib", "consent information loaded for " + activity.getLocalClassName());
    }
}
