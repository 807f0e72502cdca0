/*
 * Handles the history screen's dialog buttons. The PDF export turns the two date pickers into a
 * time range, shows a progress dialog, and builds the document on a new thread. The document has a
 * header and footer from ReportPdfFactory and a table of the range's entries. The thread saves it
 * to the public Downloads folder. It then returns to the UI thread to close the progress dialog
 * and show a toast with the path or the error.
 */
package app.farm;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.Toast;

import at.mkw.bramevel.R;
import at.mkw.bramevel.activities.HistoryActivity;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.report.ReportPdfFactory;

/**
 * The history screen's dialog buttons: kind 0 opens the app's settings, where the storage
 * permission can be granted; kind 1 writes the chosen range of the history as a PDF file.
 */
public class HistoryDialogClickListener implements DialogInterface.OnClickListener {
    private final HistoryActivity activity;
    private final int kind;

    public HistoryDialogClickListener(HistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            // The package URI opens the details page of this app, not the general settings list.
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
            return;
        }
        // From the start of the first day to the end of the last.
        Date from = day(activity.startDatePicker, 0);
        // until is one millisecond before the next day starts. For example, picking 5 March as the
        // end gives 5 March 23:59:59.999.
        Date until = new Date(day(activity.endDatePicker, 1).getTime() - 1);
        // The dialog is kept on the activity so the background thread can dismiss it when it
        // finishes.
        activity.progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.pdf_progress), true);
        new Thread(() -> {
            String message;
            try {
                // The name carries the current time to the second, so an export made within the
                // same second writes to the same file and replaces it.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "Chronik_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.GERMAN).format(new Date()) + ".pdf");
                // mkdirs creates the Downloads folder if it is missing. Its result is not checked,
                // so a failure shows up only when the stream opens.
                file.getParentFile().mkdirs();
                // try-with-resources closes the file stream even when building the document
                // throws.
                try (OutputStream out = new FileOutputStream(file)) {
                    Document document = new Document();
                    PdfWriter.getInstance(document, out);
                    document.setHeader(ReportPdfFactory.buildHeader(activity, from, until));
                    document.setFooter(ReportPdfFactory.buildFooter(activity));
                    document.open();
                    document.add(ReportPdfFactory.buildEntriesTable(activity, activity.loadEntries(from, until)));
                    document.close();
                }
                message = activity.getString(R.string.pdf_saved, file.getPath());
            } catch (Exception e) {
                // Every failure is logged with its stack and reported to the user by its message,
                // so the thread never ends without a toast.
                Log.e(getClass().getSimpleName(), "Can't write the PDF", e);
                message = activity.getString(R.string.pdf_failed, e.getMessage());
            }
            // The lambda needs an effectively final copy of the message.
            String text = message;
            activity.runOnUiThread(() -> {
                activity.progressDialog.dismiss();
                Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
            });
        }).start();
    }

    /** The start of the picked day, plus the given number of days. */
    private static Date day(DatePicker picker, int plusDays) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field, including the time of day, so the result is midnight of the
        // set day.
        calendar.clear();
        // DatePicker months count from 0, as Calendar's do. The default lenient Calendar rolls an
        // overflowing day into the next month, so 31 January plus one gives 1 February.
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth() + plusDays);
        return calendar.getTime();
    }
}
