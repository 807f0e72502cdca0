/*
 * Records the answer to the rating question, and for kind 0 opens the store.
 */
package app.farm;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/** An answer to the rating question, kept so it isn't asked again: 0 rates in the store now, 1 declines. */
public final class RatingChoiceListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final SharedPreferences.Editor editor;
    public final int kind;

    public RatingChoiceListener(Activity activity, SharedPreferences.Editor editor, int kind) {
        this.activity = activity;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kind 0 stores NAMES[1], "RATED"; any other kind stores NAMES[2], "DECLINED". apply
        // writes in the background, but later reads of the same preferences see the value at once.
        editor.putString("ratingStatus", RatingStatus.NAMES[kind == 0 ? 1 : 2]).apply();
        if (kind == 0) {
            // The market URI opens the store page of this app's package.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        }
    }
}
