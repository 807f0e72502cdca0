/*
 * Tests of the picker screens, which hand a single choice back through setResult: the country
 * list, the configurable list, tuplets, the reporting date and the two name inputs. start builds
 * the launching intent from key and value pairs, and result checks for RESULT_OK and reads one
 * extra from the result intent. Both helpers are reused by RaceSelectionActivityTest.
 */
package at.mkw.bramevel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.farm.AnimalSexChoice;
import at.mkw.bramevel.R;
import java.text.SimpleDateFormat;
import java.util.Date;
import model.AnimalCertificate;
import model.CountryType;
import model.DeathReason;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    /**
     * Extras alternate key and value: each even index must be a String and each odd one a
     * Serializable, or the casts throw. An odd count throws on the last key. For example, start(X,
     * "countryType", CountryType.EU) puts one extra.
     */
    static <T extends Activity> T start(Class<T> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (java.io.Serializable) extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The test fails unless the activity set RESULT_OK. The key "seletedElementObject" is used
     * with that spelling by the screens themselves.
     */
    static Object result(Activity activity, String key) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getSerializableExtra(key);
    }

    @Test
    public void countryListFollowsTheCountryTypeAndFilters() throws InterruptedException {
        // The type filters the list: 15 EU and 214 non-EU entries, which add up to the 229 shown
        // for ALL.
        assertEquals(15, start(CountrySelectionActivity.class, "countryType", CountryType.EU).listView.getCount());
        assertEquals(214, start(CountrySelectionActivity.class, "countryType", CountryType.NON_EU).listView.getCount());
        CountrySelectionActivity all = start(CountrySelectionActivity.class, "countryType", CountryType.ALL);
        assertEquals(229, all.listView.getCount());

        ((EditText) all.findViewById(R.id.selection_filter)).setText("österr");
        // The text filter finishes asynchronously, so this loop waits up to 200 × 10 ms, idling
        // the looper each round, until one entry remains. The assertion after it catches a
        // timeout.
        for (int i = 0; i < 200 && all.listView.getCount() != 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, all.listView.getCount());
        all.listView.performItemClick(null, 0, 0);
        // The result is the entry's text, code and name together, not a separate object.
        assertEquals("AT - Österreich", result(all, "seletedElementObject"));
    }

    @Test
    public void listChoicesReturnTheElement() {
        // allowSearch is passed as the string "false", which hides the filter field, and
        // titleString becomes the action bar title.
        ConfigurableSelectionListActivity reasons = start(ConfigurableSelectionListActivity.class,
                "titleString", "Todesart", "listElements", DeathReason.values(), "allowSearch", "false");
        assertEquals("Todesart", reasons.getActionBar().getTitle());
        assertEquals(View.GONE, reasons.findViewById(R.id.selection_filter).getVisibility());
        reasons.listView.performItemClick(null, 1, 1);
        // Position 1 returns the enum constant DeathReason.values()[1] itself.
        assertEquals(DeathReason.values()[1], result(reasons, "seletedElementObject"));

        TupletSelectionActivity tuplets = start(TupletSelectionActivity.class);
        tuplets.listView.performItemClick(null, 1, 1);
        assertEquals(AnimalCertificate.TWIN, result(tuplets, "seletedElementObject"));
    }

    @Test
    public void reportingDateIsTodayOrARecentLastDate() {
        // This is two days back in milliseconds, at 86400000 per day.
        long twoDaysAgo = System.currentTimeMillis() - 2 * 86400000L;
        ReportingDateSelectionActivity recent = start(ReportingDateSelectionActivity.class,
                "lastDate", twoDaysAgo, "dateName", "Geburtsdatum", "messageName", RuntimeEnvironment.getApplication().getString(R.string.newBirth_RegistrationMessage));
        assertEquals("Bitte wählen Sie das Geburtsdatum.", ((TextView) recent.findViewById(R.id.date_selection_text)).getText().toString());
        assertEquals(View.VISIBLE, recent.previousDateButton.getVisibility());
        recent.findViewById(R.id.actionbar_ok_btn).performClick();
        assertEquals(new Date(twoDaysAgo), result(recent, "reportingDate"));

        // No dateName is passed here. Clicking the current-date button switches to today, and the
        // dates are compared by day only because the time of day differs.
        ReportingDateSelectionActivity switched = start(ReportingDateSelectionActivity.class, "lastDate", twoDaysAgo);
        switched.currentDateButton.performClick();
        switched.findViewById(R.id.actionbar_ok_btn).performClick();
        SimpleDateFormat day = new SimpleDateFormat("dd.MM.yyyy");
        assertEquals(day.format(new Date()), day.format((Date) result(switched, "reportingDate")));

        // Nine days back, the previous-date button is hidden and today is selected from the start.
        ReportingDateSelectionActivity old = start(ReportingDateSelectionActivity.class,
                "lastDate", System.currentTimeMillis() - 9 * 86400000L);
        assertEquals(View.GONE, old.previousDateButton.getVisibility());
        assertEquals(day.format(new Date()), day.format(old.selectedDate));
    }

    @Test
    public void typedNameReturnsUpperCasedOrIsKeptBackWhenFaulty() {
        // nameString prefills the input, and confirming returns it upper-cased, "ALMA 2".
        AnimalNameInputActivity named = start(AnimalNameInputActivity.class, "nameString", "alma 2");
        named.confirmButton.performClick();
        assertEquals("ALMA 2", result(named, "resultName"));

        AnimalNameInputActivity faulty = start(AnimalNameInputActivity.class, "nameString", "ALMA");
        // The "!" makes the name rejected, so the screen finishes with RESULT_CANCELED instead of
        // returning it.
        faulty.nameInput.setText("ALMA!");
        faulty.confirmButton.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(faulty).getResultCode());
        assertTrue(faulty.isFinishing());
    }

    @Test
    public void nameIsPickedFromTheListOrTypedAsStallNumber() {
        // The MALE list starts with "ADAM", which is returned on a click at position 0.
        AnimalNameInputOrSelectActivity bulls = start(AnimalNameInputOrSelectActivity.class,
                "nameListType", AnimalSexChoice.MALE);
        bulls.listView.performItemClick(null, 0, 0);
        assertEquals("ADAM", result(bulls, "resultName"));

        AnimalNameInputOrSelectActivity cows = start(AnimalNameInputOrSelectActivity.class,
                "nameListType", AnimalSexChoice.FEMALE);
        // With the FEMALE list, typing "ADAM" disables confirm, while the digits "12" are accepted
        // and returned unchanged.
        cows.nameInput.setText("ADAM");
        assertFalse(cows.confirmButton.isEnabled());
        cows.nameInput.setText("12");
        cows.confirmButton.performClick();
        assertEquals("12", result(cows, "resultName"));
    }
}
