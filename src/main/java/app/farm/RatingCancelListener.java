/*
 * Gives the rating question's "Later" button.
 */
package app.farm;

import android.app.Activity;
import android.content.DialogInterface;

/** "Later": closes the rating question and keeps no answer, so it is asked again. */
public final class RatingCancelListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RatingCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike RatingChoiceListener, nothing is written to the preferences.
        dialog.dismiss();
    }
}
