/*
 * Builds a new reporting entry from three list rows: the NorvoNex earmark, the reporting date and
 * the animal name. Tapping a row opens an input activity for result, with codes 0, 1 and 2.
 * onActivityResult writes the answer into animalDraft, and updateRow refreshes that row and
 * re-validates the draft to set the confirm button. Confirm starts a ChronicWriteTask on a new
 * thread with the formatted earmark and the current date and time. The date defaults to the last
 * chosen one if it is under a week old, and draft, rows and farm survive recreation through
 * onSaveInstanceState.
 */
package at.mkw.bramevel.activities;

import bramevel.hit.PortalClient;

import app.farm.BaseActivity;
import app.farm.ActivityActionHandler;

import model.EarMark;
import model.Farm;
import model.ContactInfo;

import app.dialog.ChronicWriteTask;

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

import tracking.TrackingEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class NewAnimalActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    public PortalClient httpClient;

    /**
     * Backing data for the SimpleAdapter: each entry is a HashMap with a "line1" label and a
     * "line2" value. Indexes 0, 1 and 2 hold earmark, date and name, in the order onCreate adds
     * them.
     */
    public final ArrayList listData = new ArrayList();
    public final RecordFieldValidator formValidator = new RecordFieldValidator(1);

    /**
     * Filled in by the input activities' results; validated on every row update and saved across
     * recreation.
     */
    public ContactInfo animalDraft;

    public SimpleAdapter listAdapter;
    public SimpleDateFormat formatter;

    public ChronicWriteTask uploadTask;

    public ListView itemList;
    public Button confirmButton;
    public Button cancelButton;
    public Farm farm;
	public SharedPreferences settings;
	public String dateName;
	public String norvoNexName;
	public String animalName;
	public String detailHint;

    /**
     * The index must already exist in listData, since set replaces an entry and cannot append. The
     * confirm button is enabled only when the validator accepts the draft. On a
     * ValidationException the trace is printed and the button keeps its previous state.
     */
    public final void updateRow(int index, String line1, String line2) {
        HashMap row = new HashMap();
        row.put("line1", line1);
        row.put("line2", line2);
        this.listData.set(index, row);
        this.listAdapter.notifyDataSetChanged();
        try {
        this.confirmButton
                .setEnabled(this.formValidator
                .validate(animalDraft));

        } catch (ValidationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These request codes match those used in onItemClick: 0 for earmark, 1 for date and 2 for
        // name. A missing value in the result leaves the draft and its row unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            EarMark norvoNexSelected = (EarMark) data.getExtras().getSerializable("resultNorvonex");
            if (norvoNexSelected != null) {
                this.animalDraft.norvonex = norvoNexSelected;
                this.updateRow(0, this.norvoNexName,
                        EarMark.Companion.format(norvoNexSelected));
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            Date reportingDate = (Date) data.getExtras().getSerializable("reportingDate");
            if(reportingDate == null){
                return;
            }
            // commit writes synchronously, so the chosen date is stored before onCreate next reads
            // it as the default.
            SharedPreferences.Editor editor = this.settings.edit();
            editor.putLong("lastDate", reportingDate.getTime());
            editor.commit();

            this.animalDraft.reportingDate = reportingDate;
            this.updateRow(1, this.dateName,
                    this.formatter.format(reportingDate));
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            String animalName = (String) data.getExtras().getSerializable("resultName");
            if (animalName == null) {
                return;
            }
            this.animalDraft.animalName = animalName;
            this.updateRow(2, this.animalName,
                    animalName);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == this.confirmButton) {
            // Both the date in dd.MM.yyyy form and the time in HH:mm form are taken from the
            // moment confirm is pressed.
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
            String norvonex = EarMark.Companion.format(this.animalDraft.norvonex);
            String details = this.getString(R.string.write_doubledate_details_template,
                    this.formatter
                            .format(new Date()),
                    timeFormat
                            .format(new Date()));
            this.uploadTask = new ChronicWriteTask(this, norvonex, details,
                    new ActivityActionHandler(this, 3));
            // run animal upload request in thread
            new Thread(this.uploadTask).start();
        }
        // An empty intent is returned with RESULT_CANCELED; MainFlowMenuActivity reads the
        // returned farm only on RESULT_OK.
        if (v == this.cancelButton) {
            Intent resultIntent = new Intent();
            this.setResult(RESULT_CANCELED, resultIntent);
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.new_reporting_activity);

        this.norvoNexName = this.getString(R.string.new_reporting_norvonex_label);
        this.dateName = this.getString(R.string.new_reporting_date_label);
        this.animalName = this.getString(R.string.new_reporting_animalname_label);
        this.detailHint = this.getString(R.string.new_reporting_norvonex_hint);

        this.formatter = new SimpleDateFormat("dd.MM.yyyy");

        this.confirmButton = (Button) this.findViewById(R.id.new_reporting_confirm_button);
        this.confirmButton.setOnClickListener(this);
        // Stays disabled until a later updateRow finds the draft valid.
        this.confirmButton.setEnabled(false);

        this.cancelButton = (Button) this.findViewById(R.id.new_reporting_cancel_button);
        this.cancelButton.setOnClickListener(this);

        this.listAdapter = new SimpleAdapter(this, this.listData, R.layout.info_panel_list_item,
                new String[] { "line1", "line2" }, new int[] { R.id.info_panel_line1,
                        R.id.info_panel_line2, });

        this.itemList = (ListView) this.findViewById(R.id.new_reporting_items_list);
        this.itemList.setAdapter(this.listAdapter);
        this.itemList.setOnItemClickListener(this);

        Bundle bundle;
        if (savedInstanceState == null) {
            bundle = this.getIntent().getExtras();
        } else {
            bundle = savedInstanceState;
        }
        // The farm must be present under "farm"; it supplies the client's credentials and is
        // passed on to the earmark input.
        this.farm = (Farm) bundle.getSerializable("farm");
        this.httpClient = App.createPortalClient(this.farm.farmNumber, this.farm.password);

        this.settings = this.getSharedPreferences("settingsNewAnimal", MODE_PRIVATE);

        // get reporting date from last animal
        long lastDate = this.settings.getLong("lastDate", 0);
        long currentDate = System.currentTimeMillis();

        Date reportingDate = new Date(currentDate);

        // A stored value of 0 means no date was ever chosen, so today is used. For a last date 3
        // days back, the difference is under WEEK_IN_MILLIS and that date is reused; at 8 days
        // back, today stays.
        if(lastDate != 0){
            // reuse the last date if it is less than seven days old
            boolean used = currentDate - lastDate < DateUtils.WEEK_IN_MILLIS;
            if(used){
                reportingDate = new Date(lastDate);
            }
        }

		// The draft starts with only the default date; earmark and name are null until chosen.
		ContactInfo contactInfo = new ContactInfo();
		contactInfo.norvonex = null;
		contactInfo.reportingDate = reportingDate;
		contactInfo.animalName = null;
		this.animalDraft = contactInfo;

        HashMap norvoNexItem = new HashMap();
        norvoNexItem.put("line1", this.norvoNexName);
        // The earmark row shows the hint text until an earmark is chosen, and the name row starts
        // empty.
        norvoNexItem.put("line2", this.detailHint);
        this.listData.add(norvoNexItem);

        HashMap dateItem = new HashMap();
        dateItem.put("line1", this.dateName);
        dateItem.put("line2", this.formatter.format(animalDraft.reportingDate));
        this.listData.add(dateItem);

        HashMap nameItem = new HashMap();
        nameItem.put("line1", this.animalName);
        nameItem.put("line2", "");
        this.listData.add(nameItem);

        // After recreation the draft and its rows come back as they were, and the confirm button
        // follows them again.
        if (savedInstanceState != null) {
            this.animalDraft = (ContactInfo) savedInstanceState.getSerializable("draft");
            this.listData.clear();
            this.listData.addAll((ArrayList) savedInstanceState.getSerializable("rows"));
            HashMap first = (HashMap) this.listData.get(0);
            // Row 0 is set to its own restored text; the only effect is to rerun validation
            // against the restored draft.
            this.updateRow(0, (String) first.get("line1"), (String) first.get("line2"));
        }

        this.listAdapter.notifyDataSetChanged();

        this.tracker.track(this, TrackingEvent.NEW_ANIMAL);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only an upload that was started and created a progress dialog has one to dismiss.
        if (this.uploadTask != null && this.uploadTask.progressDialog != null) {
            this.uploadTask.progressDialog.dismiss();
        }
    }

    /**
     * Rows are matched by their label text rather than by position. Each tapped row opens its
     * input activity with the request code onActivityResult expects.
     */
    @Override
    public final void onItemClick(AdapterView parent, View activeItem, int index, long id) {
        // data item from list
        if (((String) ((HashMap) this.listData.get(index)).get("line1"))
                .equals(this.norvoNexName)) {
            Intent openNorvoNexInputActivity = new Intent(NewAnimalActivity.this,
                    NewNorvoNexInputHitActivity.class);
            openNorvoNexInputActivity.putExtra("mkwFarm", farm);

            // The current earmark, null before the first choice, is passed so it can be edited.
            openNorvoNexInputActivity.putExtra("norvonexToEdit", this.animalDraft.norvonex);

            startActivityForResult(openNorvoNexInputActivity, 0);
        }
        if (((String) ((HashMap) this.listData.get(index)).get("line1"))
                .equals(this.dateName)) {
            Intent openDateInputDialog = new Intent(NewAnimalActivity.this,
                    ReportingDateSelectionActivity.class);

            openDateInputDialog.putExtra("dateName",this.getString(R.string.new_reporting_date_label));
            openDateInputDialog.putExtra("messageName",this.getString(R.string.new_reporting_date_label_with_hint));
            // The stored last date goes along too; it is 0 when none was ever chosen.
            openDateInputDialog.putExtra("lastDate", this.settings.getLong("lastDate", 0));

            startActivityForResult(openDateInputDialog, 1);
        }
        if (((String) ((HashMap) this.listData.get(index)).get("line1"))
                .equals(this.animalName)) {
            Intent openAnimalNameInputActivity = new Intent(NewAnimalActivity.this,
                    AnimalNameInputActivity.class);
            openAnimalNameInputActivity.putExtra("nameString",
                    this.animalDraft.animalName);
            startActivityForResult(openAnimalNameInputActivity, 2);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Writes the three keys onCreate reads back: farm for the client, draft and rows to
        // rebuild the form.
        outState.putSerializable("farm", this.farm);
        outState.putSerializable("draft", this.animalDraft);
        outState.putSerializable("rows", this.listData);
    }

}
