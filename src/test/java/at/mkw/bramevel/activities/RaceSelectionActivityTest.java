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
        int fleckvieh = ((ArrayAdapter) races.listView.getAdapter()).getPosition("Fleckvieh");
        races.listView.performItemClick(null, fleckvieh, fleckvieh);
        assertEquals("FL", result(races, "seletedElementObject"));
    }
}
