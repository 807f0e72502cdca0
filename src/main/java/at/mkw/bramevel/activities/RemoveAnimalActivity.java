/*
 * Records an animal's removal from an ear mark and a date shown in a two-row list. Tapping a row
 * opens NorvoNexSelectionActivity (request 0) or ReportingDateSelectionActivity (request 1). Each
 * result updates removal and its row through setRowValues, which also revalidates and enables the
 * remove button. The default date is the one kept in shared preferences if it is less than a week
 * old, and otherwise now. Remove runs a ChronicWriteTask on a new thread. Farm, draft and rows are
 * saved for recreation.
 */
package at.mkw.bramevel.activities;

import bramevel.hit.PortalClient;

import app.farm.BaseActivity;
import app.farm.ActivityActionHandler;

import model.EarMark;
import model.Farm;
import model.OwnerInfo;

import app.dialog.ChronicWriteTask;

import tracking.TrackingEvent;

import app.farm.AnimalRole;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import at.mkw.bramevel.App;
import at.mkw.bramevel.R;

import app.validation.RecordFieldValidator;
import app.validation.ValidationException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class RemoveAnimalActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Checks removal on every row update in setRowValues.
     */
    public final RecordFieldValidator validator = new RecordFieldValidator(3);

    public PortalClient service;

    /**
     * Reads rows directly, so any change to rows needs notifyDataSetChanged.
     */
    public SimpleAdapter listAdapter;
    /**
     * Row 0 is the norvonex and row 1 is the date, both added in onCreate. setRowValues and the
     * result handling depend on this order.
     */
    public final ArrayList<HashMap<String, String>> rows;

    public Button removeButton;
    public Button closeButton;

    public String norvoNexLabel;
    public String dateLabel;
    public String removalLabel;

    public OwnerInfo removal;

    public SimpleDateFormat dateFormat;
    public Farm farm;

    /**
     * The "settingsRemoveAnimal" preferences, holding the last chosen date under "lastDate".
     */
    public SharedPreferences preferences;


    public ChronicWriteTask removeTask;

    /**
     * rows is created here rather than in onCreate, so the final list exists before the adapter is
     * built.
     */
    public RemoveAnimalActivity() {
        super();
        rows = new ArrayList<>();
    }

    /**
     * Replaces the whole map at an existing index, so row must be 0 or 1. Every call refreshes the
     * list and reruns validation, even when only the text changed.
     */
    public final void setRowValues(int row, String line1, String line2) {
        HashMap<String, String> values = new HashMap<>();
        values.put("line1", line1);
        values.put("line2", line2);

        rows.set(row, values);
        listAdapter.notifyDataSetChanged();

        // Validate
        try {
            // A ValidationException is only printed, so the button keeps its last enabled state.
            removeButton.setEnabled(validator.validate(removal));
        } catch (ValidationException e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result from norvonex selection
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // Request 0 is the norvonex selection. A missing norvonex changes nothing.
            EarMark norvonex = (EarMark) data.getExtras().getSerializable("norvoNex");
            if (norvonex != null) {
                removal.norvoNex = norvonex;
                setRowValues(0, norvoNexLabel, EarMark.Companion.format(norvonex));
            }

            // Result from generic date selection
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // The chosen date returns under "reportingDate", and null changes nothing.
            Date date = (Date) data.getExtras().getSerializable("reportingDate");

            if (date != null) {
                // Stored so that the next visit within a week starts from this date. commit writes
                // synchronously before the row is updated.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putLong("lastDate", date.getTime());
                editor.commit();

                removal.date = date;

                setRowValues(1, dateLabel, dateFormat.format(date));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == removeButton) {
            // Perform removal
            DateFormat timeFormat = new SimpleDateFormat("HH:mm");

            String earMark = EarMark.Companion.format(removal.norvoNex);

            Date currentDate = new Date();
            Date currentTime = new Date();

            // The content text gets the current date and time of the click, not the removal date.
            String content = getString(R.string.perform_animal_removal_content_text,
                    dateFormat.format(currentDate),
                    timeFormat.format(currentTime));

            ActivityActionHandler handler = new ActivityActionHandler(this, 6);

            this.removeTask = new ChronicWriteTask(this, earMark, content, handler);

            // Runs off the UI thread and is kept in removeTask so onDestroy can dismiss its
            // progress dialog.
            new Thread(removeTask).start();

        }
        if (v == closeButton) {
            // Cancelling returns an empty intent with RESULT_CANCELED.
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eartag_registration_view);

        norvoNexLabel = getString(R.string.perform_animal_removal_activity_norvonex_type);
        dateLabel = getString(R.string.perform_animal_removal_date_type_text);
        // Shown as the second line of the ear mark row until an ear mark is chosen.
        removalLabel = getString(R.string.add_eartag_activity_norvonex_type_text);

        dateFormat = new SimpleDateFormat("dd.MM.yyyy");

        removeButton = findViewById(R.id.new_eartag_ok);
        removeButton.setOnClickListener(RemoveAnimalActivity.this);
        // Disabled until an norvonex is selected and the removal validates.
        removeButton.setEnabled(false);
        closeButton = findViewById(R.id.new_eartag_cancel);
        closeButton.setOnClickListener(RemoveAnimalActivity.this);

        // Create grid
        listAdapter = new SimpleAdapter(
                this,
                rows,
                R.layout.main_list_item,
                new String[]{"line1", "line2"},
                new int[]{R.id.text1, R.id.text2}
        );

        final ListView listView = findViewById(R.id.new_eartag_data_list);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);

        Bundle extras = null;
        // After recreation the farm, the removal and its rows come from the saved state.
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
        } else {
            extras = savedInstanceState;
        }

        // The farm is required under "farm" and is used below to create the portal client.
        farm = (Farm) extras.getSerializable("farm");

        service = App.createPortalClient(farm.farmNumber, farm.password);


        preferences = getSharedPreferences("settingsRemoveAnimal", MODE_PRIVATE);
        // 0 means no date has been stored yet.
        long storedDate = preferences.getLong("lastDate", 0);
        Date newDate;
        long curDate = System.currentTimeMillis();

        // 0 is the unset marker, so a stored date is used only when it is non-zero.
        boolean storedDateSet = storedDate != 0;
        // A date stored 3 days ago is reused, while one stored 8 days ago falls back to now. A
        // stored date later than now also passes, because the difference is negative.
        boolean storedDateOneWeekOld = curDate - storedDate < DateUtils.WEEK_IN_MILLIS;

        // set default date to a week old date if a date is stored
        // this date should be in the last week from the current date
        // otherwise current date is used
        if (storedDateSet & storedDateOneWeekOld) {
            newDate = new Date(storedDate);
        } else {
            newDate = new Date(curDate);
        }

        removal = new OwnerInfo();
        // Stays null until an norvonex is chosen, while the date already has its default.
        removal.norvoNex = null;
        removal.date = newDate;

        // Create new row for norvonex selection
        HashMap<String, String> row = new HashMap<>();
        row.put("line1", norvoNexLabel);
        row.put("line2", removalLabel);
        rows.add(row);

        // Create new row for date selection
        row = new HashMap<>();
        row.put("line1", dateLabel);
        row.put("line2", dateFormat.format(removal.date));
        rows.add(row);

        // On recreation the default removal and rows built above are replaced by the saved draft
        // and rows.
        if (savedInstanceState != null) {
            removal = (OwnerInfo) savedInstanceState.getSerializable("draft");
            rows.clear();
            rows.addAll((ArrayList<HashMap<String, String>>) savedInstanceState.getSerializable("rows"));
            // Rewrites row 0 with its own saved values, which reruns validation so the remove
            // button is enabled again for a complete draft.
            setRowValues(0, rows.get(0).get("line1"), rows.get(0).get("line2"));
        }

        listAdapter.notifyDataSetChanged();

        Tracker.track(RemoveAnimalActivity.this, TrackingEvent.REMOVED_ANIMAL);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Rows are told apart by their label text, not their position, and each check runs on its
        // own.
        if (rows.get(position).get("line1").equals(norvoNexLabel)) {
            Intent intentNorvoNexSelection;
            intentNorvoNexSelection = new Intent(this, NorvoNexSelectionActivity.class);
            intentNorvoNexSelection.putExtra("mkwFarm", farm);
            intentNorvoNexSelection.putExtra("norvoNexType", AnimalRole.COW);
            startActivityForResult(intentNorvoNexSelection, 0);
        }
        if (rows.get(position).get("line1").equals(dateLabel)) {
            Intent intentDateSelection;
            intentDateSelection = new Intent(this, ReportingDateSelectionActivity.class);
            intentDateSelection.putExtra("dateName", getString(R.string.perform_animal_removal_date_type_text));
            intentDateSelection.putExtra("messageName", getString(R.string.perform_animal_removal_message_text));
            // Passes the stored date, or 0 if none was ever stored.
            intentDateSelection.putExtra("lastDate", preferences.getLong("lastDate", 0));
            startActivityForResult(intentDateSelection, 1);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("farm", farm);
        // The draft keeps the chosen ear mark and date, so a recreated screen can restore them.
        outState.putSerializable("draft", removal);
        outState.putSerializable("rows", rows);
    }

    @Override
    public final void onDestroy() {
        // Dismissing the task's progress dialog stops it from staying attached to a destroyed
        // window.
        super.onDestroy();
        if (removeTask != null) {
            if (removeTask.progressDialog != null) {
                removeTask.progressDialog.dismiss();
            }
        }
    }
}
