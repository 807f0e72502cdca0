/*
 * Checks that RaceSelectionActivity shows titleString as its action bar title and returns the code
 * "SBT", not the label, for the entry labelled "Holstein-Schwarzbunt".
 */
package at.mkw.bramevel.activities;

import static at.mkw.bramevel.activities.PickersTest.result;
import static at.mkw.bramevel.activities.PickersTest.start;
import static org.junit.Assert.assertEquals;

import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RaceSelectionActivityTest {
    @Test
    public void labelIsShownAndTheRaceNameReturned() {
        RaceSelectionActivity races = start(RaceSelectionActivity.class, "titleString", "Rasse wählen");
        assertEquals("Rasse wählen", races.getActionBar().getTitle());
        // The position is looked up by label through the adapter, so the test does not depend on
        // the order of the list.
        int holstein = ((ArrayAdapter) races.listView.getAdapter()).getPosition("Holstein-Schwarzbunt");
        races.listView.performItemClick(null, holstein, holstein);
        assertEquals("SBT", result(races, "seletedElementObject"));
    }
}
