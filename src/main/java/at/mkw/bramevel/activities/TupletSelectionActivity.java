/*
 * Offers every AnimalCertificate constant as a selectable element, turns off search and sets an
 * action bar title built from two string resources.
 */
package at.mkw.bramevel.activities;

import ui.SelectionListActivity;

import at.mkw.bramevel.R;

import model.AnimalCertificate;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Selection of tuplet types.
 *  
 */
public class TupletSelectionActivity extends SelectionListActivity {
	public String title;
	
	@Override
	public final List getElements() {
		// Copying into an ArrayList gives a modifiable list rather than the fixed-size view
		// returned by Arrays.asList.
		return new ArrayList(Arrays.asList(AnimalCertificate.values()));
	}
	
	@Override
	public final boolean isSearchAllowed() {
		// The four tuplet types need no search.
		return false;
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		title = getString(R.string.title_actionbar_label_tuplet_statistics, getString(R.string.movement_statistics_tuplets_button));
		getSupportActionBar().setTitle(title);
	}
}
