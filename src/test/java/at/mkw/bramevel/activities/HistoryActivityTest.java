/*
 * Tests the history screen against rows inserted straight into the Chronic table: list order and
 * icons, the PDF export of a chosen date range into Downloads, and the storage permission request
 * with its explanation. Times are epoch milliseconds at noon of a day relative to today, so the
 * tests don't depend on the date they run.
 */
package at.mkw.bramevel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.bramevel.BramevelDatabaseHelper;
import at.mkw.bramevel.App;
import at.mkw.bramevel.R;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    /** Noon of the day that is the given number of days from today. */
    static Calendar day(int days) {
        // Noon leaves room on both sides, so adding up to 49 minutes below still lands on the same
        // day.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    /**
     * Writes a row through the app's shared helper, bypassing the screen, with Time as epoch
     * milliseconds.
     */
    static void insert(long time, String message, String type, String image) {
        App app = (App) RuntimeEnvironment.getApplication();
        ContentValues values = new ContentValues();
        values.put("Time", time);
        values.put("Message", message);
        values.put("Type", type);
        values.put("Image", image);
        ((BramevelDatabaseHelper) app.databaseHelper.getValue()).getWritableDatabase().insert("Chronic", null, values);
    }

    @Test
    public void listShowsNewestFirstWithTheTypeIcon() {
        insert(day(-3).getTimeInMillis(), "Geburt gemeldet", "Geburt", "OK_ICON");
        insert(day(-2).getTimeInMillis(), "Abgang", "Fehler beim Senden", "ERROR_ICON");
        // Rows are inserted before the screen is set up and loads its list.
        ListView list = Robolectric.setupActivity(HistoryActivity.class).findViewById(R.id.listview);

        // Expected order is the day -2 row, the day -3 row, then the seed row; the icon follows
        // the Image column, not the Type.
        String[] messages = {"Abgang", "Geburt gemeldet", "Das Tagebuch wurde angelegt."};
        int[] icons = {R.drawable.history_icon_error, R.drawable.history_icon_ok, R.drawable.history_icon_info};
        assertEquals(3, list.getCount());
        for (int i = 0; i < 3; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(messages[i], ((TextView) row.findViewById(R.id.history_message)).getText().toString());
            // Drawables are compared by constant state, since each lookup returns a new Drawable
            // object.
            assertEquals(RuntimeEnvironment.getApplication().getDrawable(icons[i]).getConstantState(),
                    ((ImageView) row.findViewById(R.id.history_icon)).getDrawable().getConstantState());
        }
    }

    @Test
    public void exportWritesTheChosenRangeAsPdf() throws Exception {
        // One row before and one after the range test both bounds; the 50 rows between fill more
        // than one page.
        insert(day(-10).getTimeInMillis(), "vorher", "Geburt", "OK_ICON");
        for (int i = 0; i < 50; i++) {
            insert(day(-5).getTimeInMillis() + i * 60000L, "Kalb " + i, "Geburt", "OK_ICON");
        }
        insert(day(-4).getTimeInMillis(), "nachher", "Geburt", "OK_ICON");
        // With the permission granted up front, the export goes straight to the range dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HistoryActivity history = Robolectric.setupActivity(HistoryActivity.class);

        shadowOf(history).clickMenuItem(R.id.save_chronic_log);
        pick(history.startDatePicker, day(-6));
        // The range ends on day -5 itself, so its rows at 12:00 to 12:49 are exported only because
        // the end day is included.
        pick(history.endDatePicker, day(-5));
        history.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls up to 1000 times, 10 ms apart, idling the main looper, until the export's toast
        // appears.
        for (int i = 0; i < 1000 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals("Der Bericht wurde gespeichert: " + files[0].getPath(), ShadowToast.getTextOfLatestToast());
        PdfReader reader = new PdfReader(files[0].getPath());
        assertEquals(2, reader.getNumberOfPages());
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
        String range = "Zeitraum: " + format.format(day(-6).getTime()) + " - " + format.format(day(-5).getTime());
        String text = "";
        for (int page = 1; page <= 2; page++) {
            String pageText = new PdfTextExtractor(reader).getTextFromPage(page);
            assertTrue(pageText, pageText.contains("Chronik") && pageText.contains(range) && pageText.contains("Seite " + page));
            text += pageText;
        }
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // match count, 50 across both pages.
        assertEquals(50, text.split("Kalb \\d+ Geburt", -1).length - 1);
        // The rows on days -10 and -4 and the seed row all fall outside the range.
        assertFalse(text.contains("vorher") || text.contains("nachher") || text.contains("Tagebuch"));
        // The logo is in the header as the real 64 x 64 image, green at its corner.
        PdfDictionary xObjects = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        // Takes the first XObject of page one, which must be the logo image.
        PdfDictionary logo = (PdfDictionary) PdfReader.getPdfObject(xObjects.get(xObjects.getKeys().iterator().next()));
        assertEquals(PdfName.IMAGE, logo.getAsName(PdfName.SUBTYPE));
        assertEquals(64, logo.getAsNumber(PdfName.WIDTH).intValue());
        assertEquals(179, PdfReader.getStreamBytes((PRStream) logo)[1] & 255);
    }

    static void pick(DatePicker picker, Calendar day) {
        // Calendar.MONTH counts from zero like DatePicker's month, so it passes through unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void refusedPermissionAskedBeforeShowsTheExplanation() {
        HistoryActivity history = Robolectric.setupActivity(HistoryActivity.class);
        shadowOf(history).clickMenuItem(R.id.save_chronic_log);
        // The first click, with no permission granted, requests it with code 28 and shows no
        // dialog yet.
        assertEquals(28, shadowOf(history).getLastRequestedPermission().requestCode);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Clears the started intents so the next read sees only the settings screen.
        shadowOf(history).clearNextStartedActivities();

        // Asking again after a refused request shows the explanation dialog, whose positive button
        // opens this app's details in the system settings.
        shadowOf(history).clickMenuItem(R.id.save_chronic_log);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(history.getString(R.string.permission_storage_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(history).getNextStartedActivity().getAction());
    }
}
