/*
 * Collects the data for one new birth on a single list screen and hands it to a background save.
 * onCreate builds eight label/value rows in a fixed order and a blank BirthRecord. Tapping a row
 * opens a picker chosen by the row's label, and onActivityResult writes each picked value into the
 * record and its row through updateEntry. updateEntry also re-runs validation, so the confirm
 * button is enabled only once the record passes. The row list and the record are saved with the
 * instance state and restored in onCreate, and confirm starts a ChronicWriteTask whose progress
 * dialog onDestroy dismisses.
 */
package at.mkw.bramevel.activities;

import bramevel.hit.PortalClient;

import app.farm.ActivityActionHandler;
import app.farm.AnimalRole;
import app.farm.BaseActivity;
import app.farm.DialogActionListener;
import app.farm.DialogDismissListener;
import app.farm.SexDialogListener;

import model.BirthRecord;
import model.EarMark;
import model.Farm;

import app.dialog.ChronicWriteTask;

import android.app.AlertDialog;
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

import app.validation.TypedValidator;
import app.validation.ValidationException;
import app.validation.Validator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import tracking.TrackingEvent;

public class NewBirthMainActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
	// new Birth Variables
	public Farm farm;
	/**
	 * Draft filled in by the pickers; its contents decide whether confirm is enabled.
	 */
	public BirthRecord birthRecord;
	public PortalClient herdData;
	/**
	 * Holds the last chosen reporting date in milliseconds under the key lastDate; onCreate, the
	 * date picker extras and onActivityResult all use it.
	 */
	public SharedPreferences settings; // last ReportingDate saved

	public Button confirmButton;
	public Button cancelButton;

	public SimpleDateFormat dateFormat;

	// List View variables
	public final ArrayList entries = new ArrayList(); // LISTE VON ITEMS
	/**
	 * Binds each row's line1 key to line_a and its line2 key to line_b. It reads entries directly,
	 * so every change to that list must be followed by notifyDataSetChanged.
	 */
	public SimpleAdapter listAdapter; // ADAPTER FÜR LISTE

	// Button entry names
	public String nameLabel;
	/**
	 * These labels are both the row captions and the keys onItemClick matches on, and its checks
	 * are separate ifs, so a tap runs every branch whose label equals the row's caption.
	 */
	public String babyLabel;
	public String fatherLabel;
	public String motherLabel;
	public String dateLabel;
	public String sexLabel;
	public String raceLabel;
	public String resetLabel;
	/**
	 * Value shown in each row until a picker fills it.
	 */
	public String placeholderText;

	public AlertDialog sexDialog;

	/**
	 * Set when confirm is pressed so onDestroy can dismiss the task's progress dialog.
	 */
	public ChronicWriteTask saveTask;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.new_birth_main_activity);

		// get names from ressource file
		fatherLabel = this.getString(R.string.newBirth_Buttons_Father);
		motherLabel = this.getString(R.string.newBirth_Buttons_Mother);
		babyLabel = this.getString(R.string.newBirth_Buttons_Baby);
		sexLabel = this.getString(R.string.newBirth_Buttons_Sex);
		resetLabel = this.getString(R.string.newBirth_Buttons_Reset);
		raceLabel = this.getString(R.string.newBirth_Buttons_Race);
		nameLabel = this.getString(R.string.newBirth_Buttons_Name);
		dateLabel = this.getString(R.string.newBirth_Buttons_Date);
		placeholderText = this.getString(R.string.newBirth_LabelText_Placeholderdata);

		getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);

		// Same dd.MM.yyyy pattern is used for the date row and for the saved-at message built in
		// onClick.
		dateFormat = new SimpleDateFormat("dd.MM.yyyy");

		confirmButton = (Button) findViewById(R.id.NewBirthMainButtonConfirm);
		confirmButton.setOnClickListener(this);
		// Confirm stays disabled until updateEntry finds the record valid.
		confirmButton.setEnabled(false);

		cancelButton = (Button) findViewById(R.id.NewBirthMainButtonCancel);
		cancelButton.setOnClickListener(this);

		this.listAdapter = new SimpleAdapter(this, this.entries, R.layout.two_text_item, new String[] { "line1", "line2" },
				new int[] { R.id.line_a, R.id.line_b });
		ListView entryList = (ListView) findViewById(R.id.NewBirthMainListview);
		entryList.setAdapter(this.listAdapter);
		entryList.setOnItemClickListener(this);

		// On first start the farm comes from the launching intent; after recreation it comes from
		// the bundle that onSaveInstanceState wrote under the same key.
		Bundle extras = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
		this.farm = (Farm) extras.getSerializable("farm");

		// A fresh, empty record; it is replaced further down when a saved draft exists.
		this.birthRecord = new BirthRecord(null, null, null, false, null);

		// The client is built from the farm's credentials, so the farm must be read first.
		this.herdData = App.createPortalClient(this.farm.farmNumber, this.farm.password);

		this.settings = getSharedPreferences("settingsNewBirth", MODE_PRIVATE);

		// default entries
		// Baby
		HashMap map1 = new HashMap();
		// Row order fixes the positions that onActivityResult passes to updateEntry: 0 baby, 1
		// date, 2 sex, 3 mother, 4 father, 5 reset, 6 race, 7 name.
		map1.put("line1", this.babyLabel);
		map1.put("line2", this.placeholderText);

		this.entries.add(map1);

		// Date
		Date lastDate;
		// 0 is returned when no date has been saved yet.
		long settingDate = settings.getLong("lastDate", 0);
		long currentTime = System.currentTimeMillis();
		// A saved date is reused only if it is non-zero and younger than a week; otherwise today is
		// used.
		boolean currentDayOld = settingDate != 0 & (currentTime - settingDate < DateUtils.WEEK_IN_MILLIS); // less than one week
		// Example: a date saved three days ago gives a difference of about 259,200,000 ms, below
		// WEEK_IN_MILLIS (604,800,000), so it is reused; a date saved eight days ago falls back to
		// today.
		if (currentDayOld) {
			lastDate = new Date(settingDate);
		} else {
			lastDate = new Date(currentTime);
		}

		// Date|dd.MM.yyyy
		HashMap map2 = new HashMap();
		map2.put("line1", this.dateLabel);
		map2.put("line2", dateFormat.format(lastDate));
		// The record gets the same date the row displays, so the two start in step.
		this.birthRecord.setReportingDate(lastDate);

		this.entries.add(map2);


		// sex|Placeholderdata map
		HashMap map3 = new HashMap();
		map3.put("line1", this.sexLabel);
		map3.put("line2", this.placeholderText);

		this.entries.add(map3);

		// Mother
		HashMap map4 = new HashMap();
		map4.put("line1", this.motherLabel);
		map4.put("line2", this.placeholderText);

		this.entries.add(map4);

		// Father Map
		HashMap map5 = new HashMap();
		map5.put("line1", this.fatherLabel);
		map5.put("line2", this.placeholderText);

		this.entries.add(map5);

		// Reset Map
		HashMap map6 = new HashMap();
		// The reset row carries no data; tapping it asks for confirmation first.
		map6.put("line1", this.resetLabel);
		map6.put("line2", this.placeholderText);

		this.entries.add(map6);

		// Race Map
		HashMap map7 = new HashMap();
		map7.put("line1", this.raceLabel);
		map7.put("line2", this.placeholderText);

		this.entries.add(map7);

		// Name Map
		HashMap map8 = new HashMap();
		map8.put("line1", this.nameLabel);
		map8.put("line2", this.placeholderText);

		this.entries.add(map8);

		// After recreation the record and its rows come back as they were.
		if (savedInstanceState != null) {
			this.birthRecord = (BirthRecord) savedInstanceState.getSerializable("draft");
			// The rows built above are discarded in favour of the saved ones, which also carry the
			// values that were displayed.
			this.entries.clear();
			this.entries.addAll((ArrayList) savedInstanceState.getSerializable("rows"));
			HashMap first = (HashMap) this.entries.get(0);
			// Rewriting row 0 with its own content runs updateEntry's validation, so confirm is
			// enabled again if the restored draft was already valid.
			updateEntry(0, (String) first.get("line1"), (String) first.get("line2"));
		}

		// Refresh List $EntryList
		this.listAdapter.notifyDataSetChanged();

		// Logs a BIRTH tracking event each time onCreate runs, including after recreation.
		Tracker.track(NewBirthMainActivity.this, TrackingEvent.BIRTH);
	}

	/**
	 * Picks the action from the tapped row's label rather than its position. Each label maps to a
	 * request code that onActivityResult handles: baby 3, mother 4, race 2, father 5, date 0, name
	 * 6. The reset and sex rows open dialogs instead.
	 */
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		if (((String) ((HashMap) this.entries.get(position)).get("line1")).equals(this.babyLabel)) {
			Intent nextScreen = new Intent(this, NorvoNexSelectionActivity.class);
			nextScreen.putExtra("mkwFarm", this.farm);
			nextScreen.putExtra("norvoNexType", AnimalRole.BABY);
			startActivityForResult(nextScreen, 3);
		}
		if (((String) ((HashMap) this.entries.get(position)).get("line1")).equals(this.motherLabel)) {
			Intent nextScreen = new Intent(this, NorvoNexSelectionActivity.class);
			nextScreen.putExtra("mkwFarm", this.farm);
			nextScreen.putExtra("norvoNexType", AnimalRole.MOTHER);
			startActivityForResult(nextScreen, 4);
		}
		if (((String) ((HashMap) this.entries.get(position)).get("line1")).equals(this.resetLabel)) {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle(getString(R.string.newBirth_ResetDefault));
			alertDialog.setMessage(getString(R.string.newBirth_ResetText));

			// Confirming hands action 1 to this activity through DialogActionListener; declining
			// only dismisses the dialog.
			alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ja", new DialogActionListener(1, this));
			alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Nein", new DialogDismissListener());
			alertDialog.setIcon(R.drawable.dialog_warning);
			alertDialog.show();
		}
		if (((String) ((HashMap) this.entries.get(position)).get("line1")).equals(this.raceLabel)) {
			Intent raceSelectionNextScreen = new Intent(this, RaceSelectionActivity.class);
			raceSelectionNextScreen.putExtra("titleString", getString(R.string.common_NewBirth_SelectRace));
			startActivityForResult(raceSelectionNextScreen, 2);
		}
		if (((String) ((HashMap) this.entries.get(position)).get("line1")).equals(this.fatherLabel)) {
			Intent nextScreen = new Intent(this, NorvoNexSelectionActivity.class);
			nextScreen.putExtra("mkwFarm", this.farm);
			nextScreen.putExtra("norvoNexType", AnimalRole.FATHER);
			startActivityForResult(nextScreen, 5);
		}
		if (((String) ((HashMap) this.entries.get(position)).get("line1")).equals(this.dateLabel)) {
			Intent nextScreen = new Intent(this, ReportingDateSelectionActivity.class);
			nextScreen.putExtra("dateName", getString(R.string.newBirth_RegistrationDate));
			nextScreen.putExtra("messageName", getString(R.string.newBirth_RegistrationMessage));
			// The picker gets the stored last date, or 0 when none has been saved.
			nextScreen.putExtra("lastDate", this.settings.getLong("lastDate", 0));
			startActivityForResult(nextScreen, 0);
		}
		if (((String) ((HashMap) this.entries.get(position)).get("line1")).equals(this.sexLabel)) {
			// Some kind of dialog for selecting baby gender
			final CharSequence[] items = { getString(R.string.male), getString(R.string.female) };

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.newBirth_Sex) + " " + this.sexLabel + " " + getString(R.string.newBirthMainHit_AssignmentOfGeneralCertification));
			builder.setItems(items, new SexDialogListener(this, items, 1));
			this.sexDialog = builder.create();

			this.sexDialog.show();
		}
		if (((String) ((HashMap) this.entries.get(position)).get("line1")).equals(this.nameLabel)) {
			// animal name input
			Intent nextScreen = new Intent(this, AnimalNameInputActivity.class);
			nextScreen.putExtra("nameString", this.birthRecord.getName());
			startActivityForResult(nextScreen, 6);
		}
	}

	/**
	 * Confirm formats the baby's ear mark and a saved-at message from the current date and time,
	 * then runs a ChronicWriteTask on a new thread. The task is kept in saveTask for onDestroy.
	 * Cancel returns RESULT_CANCELED with an empty intent and closes the screen.
	 */
	@Override
	public void onClick(View view) {
		if (view == this.confirmButton) {
			SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
			String norvoNexStr = EarMark.Companion.format(this.birthRecord.norvoNex);
			String errorExplanation = getString(R.string.common_ChronicHasBeenSaved, dateFormat.format(new Date()), timeFormat.format(new Date()));

			final ChronicWriteTask task = new ChronicWriteTask(this, norvoNexStr, errorExplanation, new ActivityActionHandler(this, 4));
			saveTask = task;
			new Thread(task).start();
		}
		if (view == this.cancelButton) {
			setResult(RESULT_CANCELED, new Intent());
			finish();
		}
	}

	/**
	 * Each request code matches the one onItemClick used. Each handled branch rewrites its fixed
	 * row through updateEntry, which also re-validates the record.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled picker leaves the record and rows unchanged.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			Date resultDate = (Date) data.getExtras().getSerializable("reportingDate");

			if (resultDate != null) {
				// The picked date is persisted before anything else, so the next launch within a
				// week starts from it.
				SharedPreferences.Editor editor = this.settings.edit();
				editor.putLong("lastDate", resultDate.getTime());
				editor.commit();

				this.birthRecord.setReportingDate(resultDate);

				SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
				String dateString = sdf.format(resultDate);

				updateEntry(1, this.dateLabel, dateString);
			}
		}

		if (requestCode == 1 && resultCode == RESULT_OK) {
			String race = data.getExtras().getString("seletedElementObject");

			this.birthRecord.race = race;

			updateEntry(6, this.raceLabel, race);
		}


		if (requestCode == 2 && resultCode == RESULT_OK) {
			String race = data.getExtras().getString("seletedElementObject");
			this.birthRecord.race = race;

			updateEntry(6, this.raceLabel, race);
		}

		if (requestCode == 3 && resultCode == RESULT_OK) {
			EarMark norvoNex = (EarMark) data.getExtras().getSerializable("norvoNex");

			if (norvoNex != null) {
				this.birthRecord.norvoNex = norvoNex;

				String resultString = EarMark.Companion.format(norvoNex);
				updateEntry(0, this.babyLabel, resultString);
			}
		}

		if (requestCode == 4 && resultCode == RESULT_OK) {
			EarMark norvoNex = (EarMark) data.getExtras().getSerializable("norvoNex");


			if (norvoNex != null) {
				// When the mother is found on the farm, her race is copied into the record and
				// shown in row 6.
				BirthRecord mother = this.farm.findByNorvoNex(norvoNex);

				if (mother != null) {
					this.birthRecord.race = mother.getRace();

					updateEntry(6, this.raceLabel, mother.getRace());
				}

				// The mother's ear mark is stored whether or not she was found on the farm.
				this.birthRecord.motherNorvoNex = norvoNex;

				String resultString = EarMark.Companion.format(norvoNex);
				updateEntry(3, this.motherLabel, resultString);
			}
		}

		if (requestCode == 5 && resultCode == RESULT_OK) {
			EarMark norvoNex = (EarMark) data.getExtras().getSerializable("norvoNex");

			if (norvoNex != null) {
				String resultString = EarMark.Companion.format(norvoNex);
				updateEntry(4, this.fatherLabel, resultString);
			}
		}

		if (requestCode == 6 && resultCode == RESULT_OK) {
			String name = (String) data.getExtras().getSerializable("resultName");

			if (name != null) {
				this.birthRecord.name = name;

				updateEntry(7, this.nameLabel, name);
			}
		}
	}

	/**
	 * Dismisses the save task's progress dialog so it does not stay attached to the destroyed
	 * window; nothing happens if confirm was never pressed.
	 */
	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (this.saveTask != null) {
			if (this.saveTask.progressDialog != null) {
				this.saveTask.progressDialog.dismiss();
			}
		}
	}

	// from normal Activity
	@Override
	public final void onSaveInstanceState(Bundle out) {
		super.onSaveInstanceState(out);
		// Keys match the ones onCreate reads back: farm, draft and rows.
		out.putSerializable("farm", this.farm);
		out.putSerializable("draft", this.birthRecord);
		out.putSerializable("rows", this.entries);
	}

	/**
	 * Replaces the row at entryListPosition with a fresh label/value map, refreshes the list, then
	 * re-validates the whole record. The position must already exist, since ArrayList.set throws
	 * IndexOutOfBoundsException otherwise. If validation throws ValidationException, the stack
	 * trace is printed and the button keeps its previous state.
	 */
	public final void updateEntry(int entryListPosition, String label, String value) {
		HashMap map = new HashMap();
		map.put("line1", label);
		map.put("line2", value);
		this.entries.set(entryListPosition, map);
		this.listAdapter.notifyDataSetChanged();
		try {
			TypedValidator typedValidator = new TypedValidator(1);
			ArrayList validators = new ArrayList();
			validators.add(typedValidator);
			// the record is valid only if every validator accepts it
			boolean valid = true;
			Iterator iterator = validators.iterator();
			while (iterator.hasNext()) {
				if (!((Validator) iterator.next()).validate(this.birthRecord)) {
					valid = false;
					break;
				}
			}
			this.confirmButton.setEnabled(valid);
		} catch (ValidationException e) {
			e.printStackTrace();
		}
	}


}
