/*
 * End-to-end tests of the report screens against a local PortalServer, with a fresh server and a
 * fetched farm for each test. A test fills a screen by answering its picker intents with pick, and
 * most then recreate the activity so the drafted values must survive. Confirming goes through
 * send, which waits for the Chronic row the send writes and returns the outcome dialog; report
 * then accepts it and reads the farm the screen returns. Server state is checked through
 * portal.farm and portal.holder, and stopPortal shuts the server after each test.
 */
package at.mkw.bramevel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.Button;

import at.mkw.bramevel.App;
import at.mkw.bramevel.R;
import hitier.PortalServer;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import model.AnimalCertificate;
import model.ChronicIcon;
import model.DeathReason;
import model.EarMark;
import model.Farm;
import model.HitType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import preferences.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    static final String FARM = "091234567890001";
    /**
     * COW and CALF are animals the server holds for FARM. STRANGER is refused on removal as
     * belonging to another farm, yet it is accepted as an arrival.
     */
    static final EarMark COW = new EarMark("DE", "0912345601"), CALF = new EarMark("DE", "0912345603"),
            STRANGER = new EarMark("DE", "0512345601");
    PortalServer portal;
    Farm farm;

    @Before
    public void loadFarm() throws Exception {
        portal = new PortalServer();
        AppPreferences.prefs.edit().putString("portal-address", portal.start()).commit();
        // The farm is fetched through the same client the app uses, so each screen starts from the
        // server's current data.
        farm = App.createPortalClient(FARM, "kuhstall").fetchInfo();
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    <T extends Activity> ActivityController<T> build(Class<T> screen) {
        // setup runs the whole start-up sequence, and returning the controller lets tests call
        // recreate on it later.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("farm", farm)).setup();
    }

    <T extends Activity> T open(Class<T> screen) {
        return build(screen).get();
    }

    /** Opens a picker through the screen and hands back what the picker returns. */
    static void pick(Activity screen, Runnable open, String key, Serializable value) {
        // open must start exactly one picker. receiveResult then answers that intent as if the
        // picker had returned RESULT_OK with key mapped to value.
        open.run();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(key, value));
    }

    /** Confirms, waits until the send has left its Chronic row and gives the outcome dialog. */
    static AlertDialog send(Button confirm, EarMark mark, ChronicIcon icon) throws InterruptedException {
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // The app database is reopened read-only on every round rather than taken from the helper.
        String path = RuntimeEnvironment.getApplication().getDatabasePath("bramevelDatabase").getPath();
        long rows = 0;
        // This waits up to 500 × 20 ms, idling the looper each round. It then counts Chronic rows
        // whose Message is the formatted ear mark and whose Image is the icon's name, and exactly
        // one must appear.
        for (int i = 0; i < 500 && rows == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)) {
                rows = DatabaseUtils.queryNumEntries(db, "Chronic", "Message = ? AND Image = ?",
                        new String[]{EarMark.Companion.format(mark), icon.toString()});
            } catch (RuntimeException notYet) {
                // the database is still being made by the send
            }
        }
        assertEquals(1, rows);
        // Idling once more lets the outcome dialog, posted after the row was written, be shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Sends the filled screen, takes the OK of the "sent" dialog and gives the farm the screen returns. */
    static Farm report(Activity screen, Button confirm, EarMark mark) throws InterruptedException {
        // An OK_ICON row means the report was accepted. Pressing the positive button of that
        // dialog finishes the screen with RESULT_OK and the updated farm under "farm".
        send(confirm, mark, ChronicIcon.OK_ICON).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return (Farm) shadowOf(screen).getResultIntent().getSerializableExtra("farm");
    }

    @Test
    public void arrivalTakesAnAnimalFromAnotherFarm() throws Exception {
        ActivityController<NewAnimalActivity> screen = build(NewAnimalActivity.class);
        NewAnimalActivity filled = screen.get();
        assertFalse(filled.confirmButton.isEnabled());
        pick(filled, () -> filled.onItemClick(null, null, 2, 0), "resultName", "ALMA");
        pick(filled, () -> filled.onItemClick(null, null, 0, 0), "resultNorvonex", STRANGER);
        // recreate destroys and rebuilds the activity, and the values picked before it must still
        // be in animalDraft.
        NewAnimalActivity arrival = screen.recreate().get();
        assertEquals("ALMA", arrival.animalDraft.animalName);
        // After the arrival, the returned farm has 4 birth records, and the server lists FARM as
        // the holder of the arrived animal.
        assertEquals(4, report(arrival, arrival.confirmButton, STRANGER).birthRecords.size());
        assertEquals(portal.farm(FARM), portal.holder(276000512345601L));
    }

    @Test
    public void removalTakesTheAnimalOff() throws Exception {
        ActivityController<RemoveAnimalActivity> screen = build(RemoveAnimalActivity.class);
        RemoveAnimalActivity picked = screen.get();
        assertFalse(picked.removeButton.isEnabled());
        pick(picked, () -> picked.onItemClick(null, null, 0, 0), "norvoNex", COW);
        RemoveAnimalActivity removal = screen.recreate().get();
        // After the removal, 2 birth records remain, and the server no longer knows any holder for
        // the animal.
        assertEquals(2, report(removal, removal.removeButton, COW).birthRecords.size());
        assertNull(portal.holder(276000912345601L));
    }

    @Test
    public void deathNeedsAReasonAndSendsTheDateShown() throws Exception {
        // The last date is stored two days back before the screen is built, and the date row must
        // then show hitRecord.date in the screen's format.
        RuntimeEnvironment.getApplication().getSharedPreferences("settingsDiedAnimal", 0).edit()
                .putLong("lastDate", System.currentTimeMillis() - 2 * 86400000L).commit();
        ActivityController<DiedAnimalHitActivity> screen = build(DiedAnimalHitActivity.class);
        DiedAnimalHitActivity picked = screen.get();
        pick(picked, () -> picked.onItemClick(null, null, 0, 0), "norvoNex", CALF);
        // Submit stays disabled until a death reason is picked at position 2.
        assertFalse(picked.submitButton.isEnabled());
        pick(picked, () -> picked.onItemClick(null, null, 2, 0), "seletedElementObject", DeathReason.HS);
        DiedAnimalHitActivity death = screen.recreate().get();
        assertEquals(((HashMap) death.rows.get(1)).get("line2"), death.dateFormat.format(death.hitRecord.date));
        assertEquals(2, report(death, death.submitButton, CALF).birthRecords.size());
        assertNull(portal.holder(276000912345603L));
    }

    @Test
    public void orderOfOneTagByDefault() throws Exception {
        // OrderNorvoNexActivity can order with only an ear mark. OrderNorvonexHitActivity also
        // needs a HitType from hitSelectButton before its order button enables.
        OrderNorvoNexActivity plain = open(OrderNorvoNexActivity.class);
        pick(plain, plain.selectNorvoNexButton::performClick, "norvoNex", COW);
        assertTrue(plain.orderButton.isEnabled());
        OrderNorvonexHitActivity order = open(OrderNorvonexHitActivity.class);
        pick(order, order.selectNorvoNexButton::performClick, "norvoNex", COW);
        assertFalse(order.orderButton.isEnabled());
        pick(order, order.hitSelectButton::performClick, "seletedElementObject", HitType.VER);
        report(order, order.orderButton, COW);
        // After the order, the first free tag range of the farm starts at 276000912345701.
        assertEquals(276000912345701L, portal.farm(FARM).getJSONArray("freeTags").getJSONObject(0).getLong("from"));
    }

    @Test
    public void birthWithAllRowsFilled() throws Exception {
        // The farm number is changed on the server, and the farm is fetched again under that
        // number, so every screen below works with it.
        portal.farm(FARM).put("farmNumber", "031234567890001");
        farm = App.createPortalClient("031234567890001", "kuhstall").fetchInfo();
        // The menu is built before the birth, so its panel can be checked both before and after it
        // receives the result.
        MainFlowMenuActivity menu = MainMenuTest.menu(farm);
        ActivityController<NewBirthMainHitActivity> screen = build(NewBirthMainHitActivity.class);
        NewBirthMainHitActivity birth = screen.get();
        assertEquals("Rasse", ((HashMap) birth.entries.get(3)).get("line1"));
        EarMark calf = farm.earMarks.get(0);
        // The first free ear mark goes to the calf and COW sits in row 2. Rows 3 and 5 take a race
        // and a certificate, and rows 4 and 8 open item dialogs that are answered with item 1.
        pick(birth, () -> birth.onItemClick(null, null, 0, 0), "norvoNex", calf);
        pick(birth, () -> birth.onItemClick(null, null, 2, 0), "norvoNex", COW);
        pick(birth, () -> birth.onItemClick(null, null, 3, 0), "seletedElementObject", "FL");
        birth.onItemClick(null, null, 4, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pick(birth, () -> birth.onItemClick(null, null, 5, 0), "seletedElementObject", AnimalCertificate.SINGLETON);
        // Confirm stays disabled until the name in row 9 is given.
        assertFalse(birth.confirmButton.isEnabled());
        pick(birth, () -> birth.onItemClick(null, null, 9, 0), "resultName", "ALMA");
        birth.onItemClick(null, null, 8, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        NewBirthMainHitActivity filled = screen.recreate().get();
        Farm born = report(filled, filled.confirmButton, calf);
        assertEquals(4, born.birthRecords.size());
        assertTrue(PortalServer.indexOf(portal.farm("031234567890001").getJSONArray("animals"), 276000912345700L) >= 0);
        // The menu still shows the old counts because the report alone does not update it. After
        // receiveResult with the returned farm it shows 4 animals and one free ear mark fewer.
        assertEquals("3 Tiere, 5 freie Ohrmarken, 3 offene Vorgänge", MainMenuTest.text(menu, R.id.nonempty_notes));
        menu.findViewById(R.id.new_birth).performClick();
        shadowOf(menu).receiveResult(shadowOf(menu).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("farm", born));
        assertEquals("4 Tiere, 4 freie Ohrmarken, 3 offene Vorgänge", MainMenuTest.text(menu, R.id.nonempty_notes));
    }

    @Test
    public void plainBirthFormKeepsRaceAndSexAndResetsOnYes() {
        NewBirthMainActivity birth = open(NewBirthMainActivity.class);
        // This form orders its rows differently: race at 6, a sex dialog at 2 whose item 0 sets
        // male and confirmed, and the mother at 3.
        pick(birth, () -> birth.onItemClick(null, null, 6, 0), "seletedElementObject", "FL");
        birth.onItemClick(null, null, 2, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("FL", birth.birthRecord.race);
        assertTrue(birth.birthRecord.male && birth.birthRecord.confirmed);
        pick(birth, () -> birth.onItemClick(null, null, 3, 0), "norvoNex", COW);
        // Picking the mother leaves the race row showing the race that was kept.
        assertEquals(birth.birthRecord.race, ((HashMap) birth.entries.get(6)).get("line2"));
        // Row 5 asks a question, and its positive answer destroys the activity once the looper has
        // run.
        birth.onItemClick(null, null, 5, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(birth.isDestroyed());
    }

    @Test
    public void refusedReportShowsThePortalMessageAndLeavesAnErrorRow() throws Exception {
        RemoveAnimalActivity removal = open(RemoveAnimalActivity.class);
        pick(removal, () -> removal.onItemClick(null, null, 0, 0), "norvoNex", STRANGER);
        // The refusal leaves a Chronic row with ERROR_ICON, and the dialog message ends with the
        // portal's reason in parentheses.
        AlertDialog dialog = send(removal.removeButton, STRANGER, ChronicIcon.ERROR_ICON);
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("(Tier gehört zu einem anderen Betrieb)"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Unlike the accepted path, where OK finishes the screen, the screen stays open after the
        // error dialog closes.
        assertFalse(removal.isFinishing());
    }
}
