/*
 * Submits a birth recorded on a NewBirthMainHitActivity and stores the answer to the dialog's
 * question in that screen's birth record.
 */
package app.farm;

import android.app.Activity;

import at.mkw.bramevel.activities.NewBirthMainHitActivity;
import model.SubmitResult;
import sender.ResultSender;

/**
 * Sends the birth of a NewBirthMainHitActivity to the portal. Made with a second activity, it takes the
 * choice of the embryo-transfer row (row 8) instead: choice 1 marks the calf as from an embryo transfer.
 */
public final class SaveActionHandler extends ResultSender {
    /**
     * A choice's index is the which of the dialog click.
     */
    public static final CharSequence[] choices = {"Nein", "Ja"};

    public final NewBirthMainHitActivity activity;

    public SaveActionHandler(Activity activity) {
        this.activity = (NewBirthMainHitActivity) activity;
    }

    public SaveActionHandler(Activity activity, Activity target) {
        // Only the second activity is kept.
        this(target);
    }

    @Override
    public SubmitResult send() throws Exception {
        SubmitResult result = activity.herdData.submit(activity.birthRecord);
        // As in ActivityActionHandler, the farm info is reloaded only after a successful submit.
        if (result.success) {
            farm = activity.herdData.fetchInfo();
        }
        return result;
    }

    public void choose(int which) {
        // The index itself is stored as tupletCount: 0 for "Nein", 1 for "Ja".
        activity.birthRecord.tupletCount = which;
        // Row 8 keeps its label and shows the chosen word.
        activity.updateEntry(8, activity.fatherRaceLabel, choices[which].toString());
    }
}
