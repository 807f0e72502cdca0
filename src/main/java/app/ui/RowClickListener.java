/*
 * Handles taps on one action row of the info panel. The stored action code goes through
 * ActionKinds.ordinal, and the result selects a branch. Most branches open a screen with the
 * panel's farm as the "farm" extra; some use startActivityForResult with request codes 0 to 3,
 * others plain startActivity. One branch opens history without the farm, one runs LoadListTask,
 * and other values do nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import at.mkw.bramevel.activities.AnimalsActivity;
import at.mkw.bramevel.activities.DiedAnimalHitActivity;
import at.mkw.bramevel.activities.HistoryActivity;
import at.mkw.bramevel.activities.HitAnimalInfoActivity;
import at.mkw.bramevel.activities.NewAnimalActivity;
import at.mkw.bramevel.activities.NewBirthMainHitActivity;
import at.mkw.bramevel.activities.OrderNorvonexHitActivity;
import at.mkw.bramevel.activities.RemoveAnimalActivity;

import actions.ActionKinds;

public final class RowClickListener implements View.OnClickListener {
    public final InfoPanelAdapter adapter;
    public final int action;

    public RowClickListener(InfoPanelAdapter adapter, int action) {
        this.adapter = adapter;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        // The switch is on the value returned by ActionKinds.ordinal, not on the raw action code.
        switch (ActionKinds.ordinal(this.action)) {
            case 0:
                intent = new Intent(this.adapter.activity, NewBirthMainHitActivity.class);
                intent.putExtra("farm", this.adapter.info);
                // Each result-returning screen has its own request code (0, 1, 2, and 3 for the
                // died-animal screen), so the activity can tell the results apart in
                // onActivityResult.
                this.adapter.activity.startActivityForResult(intent, 0);
                return;
            case 1:
                intent = new Intent(this.adapter.activity, NewAnimalActivity.class);
                intent.putExtra("farm", this.adapter.info);
                this.adapter.activity.startActivityForResult(intent, 1);
                return;
            case 2:
                intent = new Intent(this.adapter.activity, RemoveAnimalActivity.class);
                intent.putExtra("farm", this.adapter.info);
                this.adapter.activity.startActivityForResult(intent, 2);
                return;
            case 3:
                // The norvonex order screen is started without expecting a result.
                intent = new Intent(this.adapter.activity, OrderNorvonexHitActivity.class);
                intent.putExtra("farm", this.adapter.info);
                this.adapter.activity.startActivity(intent);
                return;
            case 4:
                intent = new Intent(this.adapter.activity, DiedAnimalHitActivity.class);
                intent.putExtra("farm", this.adapter.info);
                this.adapter.activity.startActivityForResult(intent, 3);
                return;
            case 5:
                // History is opened without the farm extra.
                intent = new Intent(this.adapter.activity, HistoryActivity.class);
                this.adapter.activity.startActivity(intent);
                return;
            case 6:
                intent = new Intent(this.adapter.activity, AnimalsActivity.class);
                intent.putExtra("farm", this.adapter.info);
                this.adapter.activity.startActivity(intent);
                return;
            case 7:
                intent = new Intent(this.adapter.activity, HitAnimalInfoActivity.class);
                intent.putExtra("farm", this.adapter.info);
                this.adapter.activity.startActivity(intent);
                return;
            case 8:
                // The empty string argument is not read by doInBackground. The task reports its
                // outcome through dialogs or by starting an activity.
                new LoadListTask(this.adapter).execute("");
                return;
            // Ordinals without a branch are ignored silently.
            default:
                return;
        }
    }
}
