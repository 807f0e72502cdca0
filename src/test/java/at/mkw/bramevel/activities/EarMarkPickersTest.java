/*
 * Checks the ear mark pickers against one farm: which marks the selection screen lists for each
 * animal role, how a scanned code with a chosen country becomes the result, and how the
 * typed-input screen checks a mark before returning it. Results are read through the shared result
 * helper under each screen's own extra key.
 */
package at.mkw.bramevel.activities;

import static at.mkw.bramevel.activities.PickersTest.result;
import static at.mkw.bramevel.activities.PickersTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.farm.AnimalRole;
import java.util.Date;
import model.BirthRecord;
import model.CountryType;
import model.EarMark;
import model.Farm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EarMarkPickersTest {
    static final EarMark COW = new EarMark("AT", "123456189");

    static Farm farm() {
        Farm farm = new Farm();
        // ALMA was born 600 days ago (600 × 86,400,000 ms), BERTA and CARL now; CARL alone has the
        // flag set and is marked transferred.
        farm.birthRecords.add(new BirthRecord("ALMA", COW, new Date(System.currentTimeMillis() - 600 * 86400000L), false, "FL"));
        farm.birthRecords.add(new BirthRecord("BERTA", new EarMark("DE", "0123456788"), new Date(), false, "FL"));
        BirthRecord bull = new BirthRecord("CARL", new EarMark("DE", "0276000123"), new Date(), true, "FL");
        bull.transferred = true;
        farm.birthRecords.add(bull);
        // Two loose ear marks besides the animals' own; only the first of them is listed for a
        // calf below.
        farm.earMarks.add(new EarMark("AT", "123456988"));
        farm.earMarks.add(new EarMark("AT", "123455189"));
        return farm;
    }

    static NorvoNexSelectionActivity pick(AnimalRole role) {
        return start(NorvoNexSelectionActivity.class, "mkwFarm", farm(), "norvoNexType", role);
    }

    @Test
    public void earMarkListFollowsTheAnimalRole() {
        assertEquals(3, pick(AnimalRole.COW).adapter.getCount());
        // With no role extra the screen lists as many marks as for COW.
        assertEquals(3, start(NorvoNexSelectionActivity.class, "mkwFarm", farm()).adapter.getCount());
        NorvoNexSelectionActivity calf = pick(AnimalRole.BABY);
        assertEquals(1, calf.adapter.getCount());
        // Clicking the only calf row returns that ear mark.
        calf.resultList.performItemClick(null, 0, 0);
        assertEquals(new EarMark("AT", "123456988"), result(calf, "norvoNex"));

        NorvoNexSelectionActivity father = pick(AnimalRole.FATHER);
        // The label starts with the animal's name, and the button for a new ear mark is shown for
        // this role.
        assertEquals("CARL", father.adapter.getItem(0).label.split(" ")[0]);
        assertEquals(1, father.adapter.getCount());
        assertEquals(View.VISIBLE, father.newNorvoNexButton.getVisibility());
        assertEquals(1, pick(AnimalRole.MOTHER).adapter.getCount());
    }

    @Test
    public void scannedEarMarkOfTheChosenCountryIsReturned() {
        NorvoNexSelectionActivity mother = pick(AnimalRole.MOTHER);
        ShadowActivity screen = shadowOf(mother);
        mother.countryButton.performClick();
        // The country button starts the country picker for a result, with CountryType.EU.
        Intent countries = screen.getNextStartedActivityForResult().intent;
        assertEquals(CountryType.EU, countries.getSerializableExtra("countryType"));
        // The picker answers with "AT - Österreich" under "seletedElementObject", from which the
        // screen takes AT.
        screen.receiveResult(countries, Activity.RESULT_OK, new Intent().putExtra("seletedElementObject", "AT - Österreich"));

        mother.scanButton.performClick();
        Intent scan = screen.getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // The scanned text has spaces between digit groups, yet the result equals COW, so the
        // spaces are dropped and the country prefix is read.
        screen.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "AT 123 456 189"));
        assertEquals(COW, result(mother, "norvoNex"));
    }

    @Test
    public void typedEarMarkIsCheckedAsTyped() {
        NewNorvoNexInputHitActivity edit = start(NewNorvoNexInputHitActivity.class, "mkwFarm", farm(), "norvonexToEdit", COW);
        assertEquals("AT", edit.countryButton.getText().toString());
        // Editing a mark already in the farm shows the own-stock message at once, and confirming
        // leaves the result canceled.
        assertEquals("Ohrmarke existiert bereits im eigenen Bestand.", edit.statusText.getText().toString());
        edit.confirmButton.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());

        NewNorvoNexInputHitActivity input = start(NewNorvoNexInputHitActivity.class, "mkwFarm", farm(), "countryType", CountryType.ALL);
        input.countryButton.performClick();
        // CountryType.ALL from the start intent is passed on to the country picker.
        assertEquals(CountryType.ALL, shadowOf(input).getNextStartedActivityForResult().intent.getSerializableExtra("countryType"));
        input.numberInput.setText("01234");
        input.confirmButton.performClick();
        // Five digits are refused; ten digits then return a DE mark although no country was
        // picked.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(input).getResultCode());
        input.numberInput.setText("0123456789");
        input.confirmButton.performClick();
        assertEquals(new EarMark("DE", "0123456789"), result(input, "resultNorvonex"));
    }
}
