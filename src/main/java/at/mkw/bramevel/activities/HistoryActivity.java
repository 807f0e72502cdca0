/*
 * Shows the stored history log as a list and lets the user pick a date range for it. onCreate
 * builds a DatabaseConnection from the application's database helper and loads every Chronic row,
 * newest ID first, into a HistoryListAdapter. It also builds a range dialog whose two date pickers
 * are bounded by the earliest logged time and the moment of creation. The save menu entry first
 * makes sure storage write permission is granted and then opens that dialog; a granted result for
 * the same request code opens it as well. Each database read opens the helper's writable database
 * and closes the helper when it is done.
 */
package at.mkw.bramevel.activities;

import app.farm.BaseActivity;
import app.farm.DialogDismissListener;
import app.farm.HistoryDialogClickListener;
import app.farm.HistoryListAdapter;

import model.HistoryEntry;

import app.bramevel.BramevelDatabaseHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;

import androidx.annotation.NonNull;

import at.mkw.bramevel.App;
import at.mkw.bramevel.R;

import storage.DatabaseConnection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class HistoryActivity extends BaseActivity {

    /**
     * Range dialog built once in onCreate; showHistoryDialog needs it to exist before it is
     * called.
     */
    public AlertDialog dialog;
    /**
     * Used by getEarliestTime and loadEntries; each call puts a freshly opened database into it
     * and closes the helper afterwards, so no database stays open between calls.
     */
    public DatabaseConnection dbHelper;
    public DatePicker startDatePicker;
    public DatePicker endDatePicker;
    public ProgressDialog progressDialog;

    /**
     * Icon order matches the type numbers produced by loadEntries: 0 info, 1 ok, 2 error.
     */
    public final Integer[] typeIcons = {R.drawable.history_icon_info, R.drawable.history_icon_ok, R.drawable.history_icon_error};
    public LayoutInflater inflater;

    /**
     * Returns the time of the oldest Chronic row as a Calendar; it serves as the lower bound and
     * start value of the date pickers.
     */
    public final Calendar getEarliestTime() {
        Calendar earliestTime = Calendar.getInstance();

        dbHelper.database = dbHelper.helper.getWritableDatabase();

        // MIN(Time) without GROUP BY makes SQLite return a single aggregate row, and only its Time
        // column is read.
        Cursor cursor = dbHelper.database.query("Chronic", new String[]{"ChronicID", "MIN(Time) AS Time", "Message", "Type", "Image"}, null, null, null, null, "ChronicID DESC");
        cursor.moveToFirst();

        long time = cursor.getLong(cursor.getColumnIndexOrThrow("Time"));

        cursor.close();
        dbHelper.helper.close();

        // The stored Time is used as epoch milliseconds, so it goes straight into the Calendar.
        earliestTime.setTimeInMillis(time);

        return earliestTime;
    }

    /**
     * Reads Chronic rows into HistoryEntry objects, newest ID first. A null for either bound reads
     * every row; otherwise only rows whose Time lies between the two dates' millisecond values,
     * both ends included, are read.
     */
    public final ArrayList<HistoryEntry> loadEntries(Date start, Date end) {
        ArrayList<HistoryEntry> historyEntries = new ArrayList<>();

        dbHelper.database = dbHelper.helper.getWritableDatabase();
        Cursor cursor;

        String msg, type;
        int typeInt;
        long millis;

        if (start == null || end == null) {
            cursor = dbHelper.database.query("Chronic", new String[]{"ChronicID", "Time", "Message", "Type", "Image"}, null, null, null, null, "ChronicID DESC");
        } else {
            // The bounds go in as selection arguments, as strings of epoch milliseconds.
            cursor = dbHelper.database.query("Chronic", new String[]{"ChronicID", "Time", "Message", "Type", "Image"}, "Time BETWEEN ? AND ?", new String[]{String.valueOf(start.getTime()),String.valueOf(end.getTime())}, null, null, "ChronicID DESC");
        }

        // The loop steps forward once per counted row, so on an empty result it does not run at
        // all.
        cursor.moveToFirst();

        for (int i = 0; i < cursor.getCount(); i++) {
            msg = cursor.getString(cursor.getColumnIndexOrThrow("Message"));
            type = cursor.getString(cursor.getColumnIndexOrThrow("Type"));
            millis = cursor.getLong(cursor.getColumnIndexOrThrow("Time"));

            // The Image column, lowercased with German locale rules, decides the entry type by
            // being compared against the three chronic_image resources.
            String image = cursor.getString(cursor.getColumnIndexOrThrow("Image")).toLowerCase(Locale.GERMAN);

            if (image.equals(getString(R.string.chronic_image_info))) {
                typeInt = 0;
            } else if (image.equals(getString(R.string.chronic_image_ok))) {
                typeInt = 1;
            } else if (image.equals(getString(R.string.chronic_image_error))) {
                typeInt = 2;
            } else {
                typeInt = 0;
            }

            Date time = new Date(millis);

            HistoryEntry historyEntry = new HistoryEntry();
            // Each entry gets its own formatter with the pattern day.month.year (hour:minute).
            historyEntry.format = new SimpleDateFormat("dd.MM.yyyy (HH:mm)", Locale.GERMAN);
            historyEntry.type = typeInt;
            historyEntry.message = msg;
            // The Type column becomes the entry's category, not its type number.
            historyEntry.category = type;
            historyEntry.date = time;

            historyEntries.add(historyEntry);

            cursor.moveToNext();
        }

        cursor.close();
        // Closing the helper releases the database opened at the start; the next read reopens it.
        dbHelper.helper.close();

        return historyEntries;
    }

    /**
     * Shows the range dialog, then resets the start picker to the day of the oldest entry and the
     * end picker to today, so every opening starts with the full range. It requires onCreate to
     * have built the dialog and both pickers.
     */
    public final void showHistoryDialog(){
        // show dialog
        dialog.show();

        Calendar startTime = getEarliestTime();
        // Calendar.MONTH is zero based, which is what DatePicker.updateDate expects.
        startDatePicker.updateDate(startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH), startTime.get(Calendar.DAY_OF_MONTH));
        Calendar endTime = Calendar.getInstance();
        endDatePicker.updateDate(endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH), endTime.get(Calendar.DAY_OF_MONTH));
    } // showHistoryDialog()

    @SuppressLint("InflateParams")
    @Override public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.history_activity);

        // Must run before any database read, because loadEntries and getEarliestTime both go
        // through dbHelper.
        dbHelper = new DatabaseConnection((BramevelDatabaseHelper) ((App)getApplication()).databaseHelper.getValue());


        getSupportActionBar().setHomeAsUpIndicator(R.drawable.history_actionbar_icon);


        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // reading all chronic elements
        ArrayList<HistoryEntry> entries = loadEntries(null, null);
        // All rows are loaded unfiltered, once, when the activity is created.
        HistoryListAdapter adapter = new HistoryListAdapter(this, this, entries);

        // binding it to list view
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(adapter);

        // Inflated without a parent because the view goes into the AlertDialog, not into the
        // activity layout.
        View view = getLayoutInflater().inflate(R.layout.history_range_dialog, null);

        startDatePicker = view.findViewById(R.id.startDatePicker);
        endDatePicker = view.findViewById(R.id.endDatePicker);

        // Both pickers are limited to the span from the oldest entry to the moment of creation; a
        // later day cannot be chosen until the activity is created again.
        Calendar earliestCalendar = getEarliestTime();
        long earliestMillis = earliestCalendar.getTimeInMillis();
        Calendar latestCalendar = Calendar.getInstance();
        long latestMillis = latestCalendar.getTimeInMillis();

        startDatePicker.setMinDate(earliestMillis);
        startDatePicker.setMaxDate(latestMillis);
        startDatePicker.setCalendarViewShown(false);

        endDatePicker.setMinDate(earliestMillis);
        endDatePicker.setMaxDate(latestMillis);
        endDatePicker.setCalendarViewShown(false);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.history_range_title));
        builder.setView(view);
        // The positive button hands this activity and code 1 to HistoryDialogClickListener; the
        // permission settings dialog below uses the same listener with code 0.
        builder.setPositiveButton(getString(R.string.history_range_create), new HistoryDialogClickListener(this, 1));

        dialog = builder.create();
    } // onCreate()

    @Override public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.history_menu, menu);
        return super.onCreateOptionsMenu(menu);
    } // onCreateOptionsMenu

    /**
     * Only save_chronic_log is handled here; any other item goes to the base class.
     */
    @Override public final boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.save_chronic_log:

                // check for permission
                if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    // check whether the permission was requested before
                    if (preferences.getBoolean("alreadyRequested", false )) {
                        // determine whether we already explained to the user why we need this permission
                        boolean shouldShowRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (!shouldShowRequestPermission) {
                            // We have already asked the user, but the permission is not granted and we should not show the dialog as they've selected to never see
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(R.string.permission_storage_title);

                            // The message resource is used as a format string that receives the
                            // readable description of the storage permission group, or "unknown"
                            // when the group has no description or cannot be found.
                            String message = getString(R.string.permission_storage_message);
                            String permissionName;
                            try {
                                PermissionGroupInfo permissionInfo = getPackageManager().getPermissionGroupInfo(Manifest.permission_group.STORAGE, 0);
                                int resId = permissionInfo.descriptionRes;
                                // A descriptionRes of 0 means the group has no description
                                // resource.
                                if (resId != 0) {
                                    permissionName = getString(resId);
                                } else {
                                    permissionName = "unknown";
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                Log.e(this.getClass().getSimpleName(), "Problem getting permission name", e);
                                permissionName = "unknown";
                            }

                            builder.setMessage(String.format(message, permissionName));
                            builder.setPositiveButton(R.string.permission_storage_settings, new HistoryDialogClickListener(this, 0));
                            builder.setNegativeButton(R.string.permission_storage_cancel, new DialogDismissListener());
                            builder.show();
                            return true;
                        }
                    }
                    // Request code 28 is matched again in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(this,
                        new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 28);
                    // The flag lets a later attempt tell a first request from a repeated one,
                    // which decides whether the settings dialog above can appear.
                    preferences.edit().putBoolean("alreadyRequested", true).apply();
                    return true;
                }

                // show dialog
                showHistoryDialog();

                // Permission already granted: the range dialog opens directly.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override public final void onDestroy() {
        super.onDestroy();
        // Dismissed if set, so it does not outlive the activity's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a grant for request 28 opens the dialog; a denial or any other code goes to the
        // base class.
        if (requestCode == 28 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showHistoryDialog();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
