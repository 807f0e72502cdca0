/*
 * Tests of MainFlowMenuActivity, which is built from a Farm passed under the "farm" extra. Each
 * panel button must start its screen carrying the menu's own farm, and the info panel must
 * summarise the farm and refresh when a started screen returns a changed one. The open-issues
 * button fetches from a local PortalServer and either opens VvvoActivity or shows a titled dialog;
 * the options menu covers rating, about and licences. The farm, menu and text helpers are also
 * used by ReportsTest.
 */
package at.mkw.bramevel.activities;

import static at.mkw.bramevel.activities.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import at.mkw.bramevel.R;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import hitier.PortalServer;
import model.EarMark;
import model.Farm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import preferences.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * The farm has two free ear marks, count 3 and no animals, so the panel test expects "0 Tiere,
     * 2 freie Ohrmarken, 3 offene Vorgänge".
     */
    static Farm farm(String farmNumber, String password) {
        Farm farm = new Farm();
        farm.farmNumber = farmNumber;
        farm.password = password;
        farm.operatorName = "Hof Huber";
        farm.earMarks.add(new EarMark("DE", "0912345610"));
        farm.earMarks.add(new EarMark("DE", "0912345614"));
        farm.count = 3;
        return farm;
    }

    static MainFlowMenuActivity menu(Farm farm) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainFlowMenuActivity.class).putExtra("farm", farm);
        return Robolectric.buildActivity(MainFlowMenuActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachPanelButtonOpensItsScreenWithTheFarm() {
        MainFlowMenuActivity menu = menu(farm("091234567890001", "kuhstall"));
        Object[][] buttons = {{R.id.new_birth, NewBirthMainHitActivity.class}, {R.id.new_animal, NewAnimalActivity.class},
                {R.id.remove_animal, RemoveAnimalActivity.class}, {R.id.order_norvonex, OrderNorvonexHitActivity.class},
                {R.id.animal_died, DiedAnimalHitActivity.class}, {R.id.past_transactions, HistoryActivity.class},
                {R.id.all_active_animals, AnimalsActivity.class}, {R.id.search_animals, HitAnimalInfoActivity.class}};
        for (Object[] button : buttons) {
            menu.findViewById((int) button[0]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), started.getComponent().getClassName());
            // assertSame, not assertEquals, requires the very same Farm instance the menu holds.
            // HistoryActivity alone gets no farm extra, so null is expected for it.
            assertSame(button[1] == HistoryActivity.class ? null : menu.farm, started.getSerializableExtra("farm"));
        }
    }

    @Test
    public void aReportsResultRefreshesThePanel() {
        MainFlowMenuActivity menu = menu(farm("091234567890001", "kuhstall"));
        assertEquals("Hof Huber", text(menu, R.id.farm_name));
        // Clicking the header expands the panel and turns the arrow by 180 degrees.
        menu.findViewById(R.id.info_panel_header).performClick();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.expandable_layout).getVisibility());
        assertEquals(180, menu.findViewById(R.id.arrow).getRotation(), 0);
        // The range joins the first and last free ear mark with an en dash, here "DE 0912345610 –
        // DE 0912345614".
        assertEquals("DE 0912345610 – DE 0912345614", text(menu, R.id.norvonex_range));
        assertEquals("0 Tiere, 2 freie Ohrmarken, 3 offene Vorgänge", text(menu, R.id.nonempty_notes));

        // The death screen's intent is answered below with RESULT_OK and a farm that lacks the
        // first mark and has count 4.
        menu.findViewById(R.id.animal_died).performClick();
        Farm reported = farm("091234567890001", "kuhstall");
        reported.earMarks.remove(0);
        reported.count = 4;
        shadowOf(menu).receiveResult(shadowOf(menu).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("farm", reported));
        // With one mark left, the range starts and ends at the same mark, and the counts follow
        // the returned farm.
        assertEquals("DE 0912345614 – DE 0912345614", text(menu, R.id.norvonex_range));
        assertEquals("0 Tiere, 1 freie Ohrmarken, 4 offene Vorgänge", text(menu, R.id.nonempty_notes));
    }

    @Test
    public void openIssuesAreListedOrTheirAbsenceIsTold() throws Exception {
        PortalServer portal = new PortalServer();
        AppPreferences.prefs.edit().putString("portal-address", portal.start()).commit();
        MainFlowMenuActivity menu = menu(farm("091234567890001", "kuhstall"));
        menu.findViewById(R.id.open_issues).performClick();
        // The fetch runs in the background, and VvvoActivity is started only when the reply
        // arrives. The test therefore awaits that intent and then builds the activity from it.
        VvvoActivity issues = Robolectric.buildActivity(VvvoActivity.class,
                await(() -> shadowOf(menu).getNextStartedActivity())).setup().get();
        ListView list = issues.findViewById(R.id.vvvo_listview);
        // The first farm has 2 listed issues; the first row shows its count and a message starting
        // with the code "1101: ".
        assertEquals(2, list.getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("2 Vorgänge", ((TextView) first.findViewById(R.id.vvvo_count)).getText().toString());
        assertEquals("1101: ", ((TextView) first.findViewById(R.id.vvvo_message)).getText().toString().substring(0, 6));

        // Each row holds a farm number, a password and the name of the string expected as the
        // dialog title. The accepted login has no issues, and the rejected password gives
        // no_network_title.
        String[][] others = {{"051234567890002", "weide", "no_issues_title"}, {"051234567890002", "falsch", "no_network_title"}};
        for (String[] other : others) {
            menu(farm(other[0], other[1])).findViewById(R.id.open_issues).performClick();
            AlertDialog told = await(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog
                    ? null : ShadowAlertDialog.getLatestAlertDialog());
            // getIdentifier turns the resource name in other[2] into its id at run time.
            assertEquals(menu.getString(menu.getResources().getIdentifier(other[2], "string", menu.getPackageName())),
                    shadowOf(told).getTitle());
            // reset clears the recorded dialogs, so the next round's await cannot pick up this
            // round's dialog.
            ShadowAlertDialog.reset();
        }
        portal.stop();
    }

    @Test
    public void menuRatesOnceThenShowsAboutAndOpensLicences() {
        MainFlowMenuActivity menu = menu(farm("091234567890001", "kuhstall"));
        shadowOf(menu).clickMenuItem(R.id.rate_BrameVel_menuitem);
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the posted click work run before the preference is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("RATED", menu.prefs.getString("ratingStatus", null));
        assertEquals("market://details?id=at.mkw.bramevel", shadowOf(menu).getNextStartedActivity().getDataString());

        // Once ratingStatus is RATED, the same menu item shows the about dialog, whose view is a
        // TextView with about_text.
        shadowOf(menu).clickMenuItem(R.id.rate_BrameVel_menuitem);
        TextView about = (TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals(menu.getString(R.string.about_text), about.getText().toString());
        shadowOf(menu).clickMenuItem(R.id.licence_agreement_menuitem);
        assertEquals(OssLicensesMenuActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
