/*
 * Sets up an animal information screen with two titled pages, one for the animal and one for its
 * movements, starting from an empty AnimalInfo with no pages or items yet. The adapter is attached
 * to the inherited flow view, and the indicator takes its page titles from the same adapter.
 */
package at.mkw.bramevel.activities;

import binding.AnimalInfoBinding;

import ui.AnimalInfoAdapter;
import app.farm.AnimalInfoBaseActivity;

import model.AnimalInfo;
import model.EarMark;

import android.os.Bundle;

import at.mkw.bramevel.R;

import java.util.ArrayList;

public class HitAnimalInfoActivity extends AnimalInfoBaseActivity {
    public AnimalInfoAdapter infoAdapter;
    public EarMark animal;
    public AnimalInfoBinding infoBinding;

    /**
     * Starts with no selected ear mark and an empty error message.
     */
    public HitAnimalInfoActivity() {
        super();
        this.norvonex = null;
        this.errorMessage = "";
    }


    @Override public final void onCreate(Bundle savedInstanceState) {
        // The base class setup runs before the adapter is wired to flow and flowIndicator.
        super.onCreate(savedInstanceState);

        AnimalInfo animalInfo = new AnimalInfo();

        // adapter for the info pages with their titles
        AnimalInfoAdapter adapter = new AnimalInfoAdapter();
        adapter.firstPage = null;
        adapter.secondPage = null;
        adapter.items = new ArrayList<>();
        // Text shown in place of a missing value.
        adapter.emptyValue = "-";
        adapter.context = this;
        adapter.animalInfo = animalInfo;
        adapter.farm = farm;
        // Title order gives page 0 the animal and page 1 the movements.
        String[] titles = new String[2];
        adapter.titles = titles;
        titles[0] = getString(R.string.animal_info_page_animal);
        titles[1] = getString(R.string.animal_info_page_movements);
        this.infoAdapter = adapter;
        this.infoAdapter.indicator = this.flowIndicator;
        this.flow.setAdapter(this.infoAdapter);
        this.flowIndicator.setTitleProvider(this.infoAdapter);
    }
}
