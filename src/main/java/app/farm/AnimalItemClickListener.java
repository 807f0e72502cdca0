/*
 * Starts the animal info screen for the tapped row of the animal list, passing the farm and that
 * animal's ear mark.
 */
package app.farm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import at.mkw.bramevel.activities.AnimalsActivity;
import at.mkw.bramevel.activities.HitAnimalInfoActivity;

/** Opens the portal's details of the animal that was tapped. */
public final class AnimalItemClickListener implements AdapterView.OnItemClickListener {
    public final AnimalsActivity activity;

    public AnimalItemClickListener(AnimalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, HitAnimalInfoActivity.class);
        // "farm" and "norvoNex" are the extras AnimalInfoBaseActivity reads for its login and its
        // first search.
        intent.putExtra("farm", activity.farm);
        // The tapped position indexes the adapter's current, possibly filtered, list of items.
        intent.putExtra("norvoNex", activity.adapter.getItem(position).norvoNex);
        activity.startActivity(intent);
    }
}
