/*
 * Drives the animal list screen and the portal info screen under Robolectric. The list tests start
 * the screen with a three-animal farm and read the row titles the adapter builds, checking search,
 * each sort order and the click that opens an animal. The info test runs a local portal server,
 * points the app at it through the preferences, types an ear mark and waits for the asynchronous
 * lookup to fill the pages.
 */
package at.mkw.bramevel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import at.mkw.bramevel.R;
import hitier.PortalServer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import model.BirthRecord;
import model.EarMark;
import model.Farm;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import preferences.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class AnimalsTest {
    static BirthRecord animal(String name, String number, int year) {
        // Month 4 is May, because Calendar months count from zero.
        return new BirthRecord(name, new EarMark("DE", number), new GregorianCalendar(year, 4, 1).getTime(), false, "");
    }

    static List<String> shown(AnimalsActivity screen) {
        ListView list = screen.findViewById(R.id.animals_list_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Each row view is built fresh from the adapter with no recycled view, so its title
            // reflects the current filtered and sorted data.
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.list_item_title)).getText().toString());
        }
        return rows;
    }

    AnimalsActivity animals() {
        Farm farm = new Farm();
        // Numbers end in 3, 2, 1 while birth years are 2022, 2020, 2018, so ordering by number and
        // ordering by birth date give different lists; only the second animal has a name.
        farm.birthRecords.addAll(Arrays.asList(animal(null, "0900000003", 2022), animal("Bella", "0900000001", 2020),
                animal(null, "0900000002", 2018)));
        return PickersTest.start(AnimalsActivity.class, "farm", farm);
    }

    @Test
    public void listShowsTheFarmsAnimalsAndSearchNarrowsIt() {
        AnimalsActivity screen = animals();
        // The default order is ascending by ear mark number.
        assertEquals(Arrays.asList("DE 0900000001", "DE 0900000002", "DE 0900000003"), shown(screen));
        MenuItem search = shadowOf(screen).getOptionsMenu().findItem(R.id.action_search);
        ((SearchView) search.getActionView()).setQuery("BELLA", false);
        assertEquals(Arrays.asList("DE 0900000001"), shown(screen));
        ((ListView) screen.findViewById(R.id.animals_list_view)).performItemClick(null, 0, 0);
        assertEquals(new EarMark("DE", "0900000001"), shadowOf(screen).getNextStartedActivity().getSerializableExtra("norvoNex"));
    }

    @Test
    public void eachSortKeyOrdersTheList() {
        AnimalsActivity screen = animals();
        Menu menu = shadowOf(screen).getOptionsMenu();
        int[] items = {R.id.sort_9001, R.id.sort_9002, R.id.sort_9003, R.id.sort_9004};
        // Each row's last character is the last digit of its ear mark, so "213" reads 0900000002,
        // 0900000001, 0900000003, birth years 2018, 2020, 2022, oldest first; "312" is newest
        // first, and "123" and "321" follow the number.
        String[] orders = {"123", "321", "213", "312"};
        for (int i = 0; i < 4; i++) {
            // The sort item opens a popup, whose entry the test clicks through the listener the
            // shadow exposes.
            screen.onOptionsItemSelected(menu.findItem(R.id.action_sort));
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(items[i]));
            // The chosen key, 9001 to 9004, is stored in the preferences.
            assertEquals(9001 + i, AppPreferences.prefs.getInt("animal-sort-key", 0));
            StringBuilder order = new StringBuilder();
            for (String row : shown(screen)) {
                order.append(row.charAt(row.length() - 1));
            }
            assertEquals(orders[i], order.toString());
        }
    }

    /**
     * Polls up to 500 times, 10 ms apart (about five seconds), running the main looper each round
     * so results posted from other threads reach the views; fails if done never holds.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A leftward swipe across the middle of the view, as a finger gives it. */
    static void swipeLeft(View view) {
        long start = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // All events share the down time; x falls 250, 190, 130, 70 in 20 ms steps, a
            // 180-pixel move to the left.
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 20 * i, actions[i], 250 - 60 * i, y, 0));
        }
    }

    @Test
    public void infoShowsTheAnimalFromThePortalOrWhyNot() throws Exception {
        PortalServer portal = new PortalServer();
        // commit() writes before it returns, so the address is in place before the screen is
        // started.
        AppPreferences.prefs.edit().putString("portal-address", portal.start()).commit();
        try {
            portal.state.put("events", new JSONObject().put("276000912345603", new JSONArray().put(new JSONObject()
                    .put("BEW_MELD", "Geburt").put("BEWGE_DAT", "21.10.2023").put("BNR15_X", "091234567890001")
                    .put("SCHWERE", PortalServer.INFO).put("FEHLERTEXT", "Geburt gemeldet").put("ANZEI_GRND", 0).put("SYS_STAT", 1))));
            Farm farm = new Farm();
            farm.farmNumber = "091234567890001";
            farm.password = "kuhstall";
            HitAnimalInfoActivity screen = PickersTest.start(HitAnimalInfoActivity.class, "farm", farm);
            TextView page = screen.findViewById(R.id.animal_info_text);
            assertEquals("Stammdaten", screen.flowIndicator.getText().toString());
            screen.binding.number.setText("0912345603");
            screen.binding.search.performClick();
            // The lookup runs asynchronously, so the test waits until the first page shows the
            // animal.
            await(() -> page.getText().toString().startsWith("Ohrmarke: DE 0912345603"));
            assertTrue(page.getText().toString().contains("Geschlecht: männlich\nGeburtsdatum: 20.10.2023\n"));
            assertTrue(page.getText().toString().contains("Ohrmarke der Mutter: DE 0912345601\n"));
            // Swiping left moves the flipper to its second page, whose text ends with the event
            // line built from date, event and message.
            swipeLeft(screen.flow);
            assertEquals(1, screen.flow.getDisplayedChild());
            assertTrue(((TextView) screen.flow.getCurrentView().findViewById(R.id.animal_info_text)).getText().toString()
                    .endsWith("\n21.10.2023 Geburt: Geburt gemeldet"));

            // A number the portal does not know shows a dash instead of an ear mark, together with
            // the message below.
            screen.binding.number.setText("0999999999");
            screen.binding.search.performClick();
            await(() -> page.getText().toString().startsWith("Ohrmarke: -"));
            assertEquals("Das Tier DE 0999999999 ist in der HIT-Datenbank nicht bekannt.", screen.binding.message.getText().toString());
        } finally {
            // The server is stopped even when an assertion fails.
            portal.stop();
        }
    }
}
