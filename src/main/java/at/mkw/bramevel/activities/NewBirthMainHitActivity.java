/*
 * Collects the data for a new birth on a list screen and saves it in the background, including
 * father ear mark type, father type and multiple-birth details. onCreate builds rows in a fixed
 * order and adds a name row only for some portal prefixes. Row taps open pickers or dialogs;
 * onActivityResult stores each result in the RegistrationRecord and rewrites its row through
 * updateEntry. updateEntry then lets the composite validator decide whether confirm is enabled.
 * The record and the rows survive recreation through the instance-state bundle.
 */
package at.mkw.bramevel.activities;

import bramevel.hit.PortalClient;

import app.farm.AnimalRole;
import app.farm.AnimalSexChoice;
import app.farm.BaseActivity;
import app.farm.DialogActionListener;
import app.farm.DialogDismissListener;
import app.farm.SaveActionHandler;
import app.farm.SexDialogListener;

import model.AnimalCertificate;
import model.EarMark;
import model.NorvoNexType;
import model.Farm;
import model.FatherType;
import model.RegistrationRecord;

import app.dialog.ChronicWriteTask;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import at.mkw.bramevel.App;
import at.mkw.bramevel.R;

import androidx.appcompat.app.ActionBar;

import app.validation.CompositeValidator;
import app.validation.TagRecordValidator;
import app.validation.ValidationException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public class NewBirthMainHitActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
	// new Birth Variables
	public Farm farm;
	public RegistrationRecord birthRecord;
	public PortalClient herdData;
	public SharedPreferences settings; // last ReportingDate saved

	public Button confirmButton;
	public Button cancelButton;

	public SimpleDateFormat dateFormat;

	// List View variables
	public final ArrayList entries = new ArrayList(); // LISTE VON ITEMS
	public SimpleAdapter listAdapter; // ADAPTER FÜR LISTE
	public ListView entryList;

	// Button entry names
	public String babyLabel;
	public String dateLabel;
	public String motherLabel;
	public String raceLabel;
	public String sexLabel;
	public String nameLabel;
	public String tupletLabel;
	public String norvoNexLabel;
	public String fatherNorvoNexLabel;
	public String motherNorvoNexLabel;
	public String fatherLabel;
	public String fatherRaceLabel;
	public String placeholderText;

	/**
	 * Built once in the constructor; updateEntry asks it after every row change.
	 */
	public final CompositeValidator validator;

	/**
	 * A final field has to be assigned here. It gets a CompositeValidator wrapping a
	 * TagRecordValidator.
	 */
	public NewBirthMainHitActivity() {
		super();
		CompositeValidator validator = new CompositeValidator(1);
		validator.validator = new TagRecordValidator(1);
		this.validator = validator;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.new_birth_main_activity);

		// get names from ressource file
		this.confirmButton = (Button) findViewById(R.id.NewBirthMainButtonConfirm);
		this.cancelButton = (Button) findViewById(R.id.NewBirthMainButtonCancel);

		this.entryList = (ListView) findViewById(R.id.NewBirthMainListview);
		this.babyLabel = getString(R.string.newBirth_Buttons_Baby);
		this.dateLabel = getString(R.string.newBirth_Buttons_Date);
		this.motherLabel = getString(R.string.newBirth_Buttons_Mother);
		this.raceLabel = getString(R.string.newBirth_Buttons_Race);
		this.sexLabel = getString(R.string.newBirth_Buttons_Sex);
		this.tupletLabel = getString(R.string.newBirthType_TwinsTripletsQuadruplets);

		this.norvoNexLabel = getString(R.string.newBirth_Buttons_NorvoNex);
		// Several labels join two resource strings with a space, and fatherLabel reuses
		// motherNorvoNexLabel as its first part.
		this.fatherNorvoNexLabel = norvoNexLabel + " " + getString(R.string.newBirthType_Father);
		this.motherNorvoNexLabel = getString(R.string.birth_disposition);
		this.fatherLabel = motherNorvoNexLabel + " " + getString(R.string.newBirthType_Father);
		this.fatherRaceLabel = getString(R.string.birth_embryo_transfer) + " " + getString(R.string.newBirthType_Father);
		this.nameLabel = this.getString(R.string.newBirth_Buttons_Name);
		this.placeholderText = this.getString(R.string.newBirth_LabelText_Placeholderdata);

		final ActionBar actionBar = getSupportActionBar();
		// The icon is set only when there is an action bar; otherwise the form opens without it.
		if (actionBar != null) {
			actionBar.setHomeAsUpIndicator(R.drawable.back);
		}

		// Pinned to Locale.GERMANY so the output does not depend on the device locale.
		this.dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);

		this.confirmButton.setOnClickListener(this);
		// Confirm stays disabled until updateEntry finds the record valid.
		this.confirmButton.setEnabled(false);
		this.cancelButton.setOnClickListener(this);

		this.listAdapter = new SimpleAdapter(this, this.entries, R.layout.two_text_item, new String[] { "line1", "line2" },
				new int[] { R.id.line_a, R.id.line_b });
		this.entryList.setAdapter(this.listAdapter);
		this.entryList.setOnItemClickListener(this);

		// On first start the farm comes from the launching intent; after recreation it comes from
		// the saved bundle.
		Bundle extras = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
		this.farm = (Farm) extras.getSerializable("farm");

		// The client's prefix later decides whether the name row exists and which name list is
		// offered.
		this.herdData = App.createPortalClient(this.farm.farmNumber, this.farm.password);

		// Every optional father and tuplet field starts unset, and tupletCount starts at 0.
		RegistrationRecord birthRecord = new RegistrationRecord(null, null, null, false, null);
		birthRecord.tuplet = null;
		birthRecord.fatherNorvoNexType = null;
		birthRecord.fatherType = null;
		birthRecord.tupletCount = 0;
		this.birthRecord = birthRecord;

		this.settings = getSharedPreferences("settingsNewBirth", MODE_PRIVATE);

		// default entries
		// Baby
		HashMap map1 = new HashMap();
		// Row order fixes the positions used by updateEntry and by the position checks in
		// onItemClick: 0 baby, 1 date, 2 mother, 3 race, 4 sex, 5 tuplet, 6 father ear mark type,
		// 7 father type, 8 father race, 9 name.
		map1.put("line1", this.babyLabel);
		map1.put("line2", this.placeholderText);

		this.entries.add(map1);

		// Date
		Date date;
		long settingDate = settings.getLong("lastDate", 0);
		// Any non-zero saved date is reused regardless of its age; with nothing saved the current
		// time is used.
		if (settingDate != 0) {
			date = new Date(settingDate);
		} else {
			date = new Date();
		}

		// Date|dd.MM.yyyy
		HashMap dateMap = new HashMap();
		dateMap.put("line1", this.dateLabel);
		dateMap.put("line2", this.dateFormat.format(date));
		this.birthRecord.setReportingDate(date);

		this.entries.add(dateMap);

		// Mother
		HashMap map2 = new HashMap();
		map2.put("line1", this.motherLabel);
		map2.put("line2", this.placeholderText);

		this.entries.add(map2);

		// Race Map
		HashMap raceMap = new HashMap();
		raceMap.put("line1", this.raceLabel);
		raceMap.put("line2", this.placeholderText);

		this.entries.add(raceMap);

		// sex|Placeholderdata map
		HashMap map3 = new HashMap();
		map3.put("line1", this.sexLabel);
		map3.put("line2", this.placeholderText);

		this.entries.add(map3);

		// TupletMap
		HashMap tupletMap = new HashMap();
		tupletMap.put("line1", this.tupletLabel);
		tupletMap.put("line2", this.placeholderText);

		this.entries.add(tupletMap);

		// Father Map
		HashMap fatherNorvoNexMap = new HashMap();
		fatherNorvoNexMap.put("line1", this.fatherNorvoNexLabel);
		fatherNorvoNexMap.put("line2", this.placeholderText);

		this.entries.add(fatherNorvoNexMap);

		// Father Map
		HashMap map5 = new HashMap();
		map5.put("line1", this.fatherLabel);
		map5.put("line2", this.placeholderText);

		this.entries.add(map5);

		// Father Race Map
		HashMap fatherRaceMap = new HashMap();
		fatherRaceMap.put("line1", this.fatherRaceLabel);
		fatherRaceMap.put("line2", this.placeholderText);

		this.entries.add(fatherRaceMap);

		// The name row is added only for prefixes 01, 02, 03, 04 and 06, where it becomes row 9;
		// for any other prefix the list ends at row 8. If reading the prefix throws
		// IllegalStateException, the error is logged and the row is left out.
		try {
			String prefix = this.herdData.prefix;
			if (Intrinsics.areEqual(prefix, "01") || Intrinsics.areEqual(prefix, "02") || Intrinsics.areEqual(prefix, "03") || Intrinsics.areEqual(prefix, "04") || Intrinsics.areEqual(prefix, "06")) {

				// Name Map
				HashMap nameMap = new HashMap();
				nameMap.put("line1", this.nameLabel);
				nameMap.put("line2", this.placeholderText);

				this.entries.add(nameMap);
				// Refresh List $EntryList
				this.listAdapter.notifyDataSetChanged();
			}
		} catch (IllegalStateException e) {
			Log.e(getClass().getSimpleName(), "check animal name", e);
		}

		// After recreation the record and its rows come back as they were.
		if (savedInstanceState != null) {
			this.birthRecord = (RegistrationRecord) savedInstanceState.getSerializable("draft");
			this.entries.clear();
			this.entries.addAll((ArrayList) savedInstanceState.getSerializable("rows"));
			HashMap first = (HashMap) this.entries.get(0);
			// Rewriting row 0 with its own content re-runs validation, so confirm is enabled again
			// if the restored draft was already valid.
			updateEntry(0, (String) first.get("line1"), (String) first.get("line2"));
		}
	}

	/**
	 * Most rows are matched by label, but rows 6, 7 and 8 are matched by position, so their order
	 * in onCreate must not change. Request codes are baby 0, date 1, mother 2, race 3, tuplet 4,
	 * father ear mark type 5, father type 6 and name 8. The sex row shows managed dialog 0, and
	 * row 8 opens a choice dialog.
	 */
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		if (((String) ((HashMap) this.entries.get(position)).get("line1")).equals(this.babyLabel)) {
			Intent nextScreen = new Intent(this, NorvoNexSelectionActivity.class);
			nextScreen.putExtra("mkwFarm", this.farm);
			nextScreen.putExtra("norvoNexType", AnimalRole.BABY);
			startActivityForResult(nextScreen, 0);
		}
		if (((String) ((HashMap) this.entries.get(position)).get("line1")).equals(this.dateLabel)) {
			Intent nextScreen = new Intent(this, ReportingDateSelectionActivity.class);
			nextScreen.putExtra("dateName", getString(R.string.newBirth_RegistrationDate));
			nextScreen.putExtra("messageName", getString(R.string.newBirth_RegistrationMessage));
			nextScreen.putExtra("lastDate", this.settings.getLong("lastDate", 0));
			startActivityForResult(nextScreen, 1);
		}
		if (((String) ((HashMap) this.entries.get(position)).get("line1")).equals(this.motherLabel)) {
			Intent nextScreen = new Intent(this, NorvoNexSelectionActivity.class);
			nextScreen.putExtra("mkwFarm", this.farm);
			nextScreen.putExtra("norvoNexType", AnimalRole.MOTHER);
			startActivityForResult(nextScreen, 2);
		}
		if (((String) ((HashMap) this.entries.get(position)).get("line1")).equals(this.raceLabel)) {
			Intent raceSelectionNextScreen = new Intent(this, RaceSelectionActivity.class);
			raceSelectionNextScreen.putExtra("titleString", getString(R.string.birth_race_title));
			startActivityForResult(raceSelectionNextScreen, 3);
		}
		if (((String) ((HashMap) this.entries.get(position)).get("line1")).equals(this.sexLabel)) {
			// Some kind of dialog for selecting baby gender
			showDialog(0);
		}
		if (((String) ((HashMap) this.entries.get(position)).get("line1")).equals(this.tupletLabel)) {
			Intent nextScreen = new Intent(this, TupletSelectionActivity.class);
			startActivityForResult(nextScreen, 4);
		}
		// Row 6 offers every NorvoNexType value, with search turned off; row 7 does the same with
		// FatherType.
		if (position == 6) {
			Intent nextScreen = new Intent(this, ConfigurableSelectionListActivity.class);
			nextScreen.putExtra("titleString", getString(R.string.newBirth_AuswahlOf, this.norvoNexLabel));
			nextScreen.putExtra("listElements", NorvoNexType.values());
			nextScreen.putExtra("allowSearch", "false");
			startActivityForResult(nextScreen, 5);
		}
		if (position == 7) {
			Intent nextScreen = new Intent(this, ConfigurableSelectionListActivity.class);
			nextScreen.putExtra("titleString", getString(R.string.newBirth_AuswahlOf, this.motherNorvoNexLabel));
			nextScreen.putExtra("listElements", FatherType.values());
			nextScreen.putExtra("allowSearch", "false");
			startActivityForResult(nextScreen, 6);
		}
		if (position == 8) {
			// Row 8 lists SaveActionHandler.choices; the pick goes through DialogActionListener
			// action 0 to a handler bound to this activity.
			SaveActionHandler handler = new SaveActionHandler(this, this);
			String title = getString(R.string.birth_embryo_transfer);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(title);
			builder.setItems(SaveActionHandler.choices, new DialogActionListener(0, handler));
			AlertDialog dialog = builder.create();
			dialog.show();
		}
		if (((String) ((HashMap) this.entries.get(position)).get("line1")).equals(this.nameLabel)) {
			Intent nextScreen = new Intent(this, AnimalNameInputOrSelectActivity.class);
			try {
				String prefix = this.herdData.prefix;
				// Prefixes 01 and 02 always get LIST1. Otherwise the list follows the record's
				// sex, but only once that sex is confirmed: for example, prefix 03 with confirmed
				// set and male true gives MALE. Without a confirmed sex, warning dialog 1 is shown
				// and no screen opens.
				if (Intrinsics.areEqual(prefix, "01") || Intrinsics.areEqual(prefix, "02")) {
					nextScreen.putExtra("nameListType", AnimalSexChoice.LIST1);
				} else if (this.birthRecord.confirmed) {
					nextScreen.putExtra("nameListType", this.birthRecord.male ? AnimalSexChoice.MALE : AnimalSexChoice.FEMALE);
				} else {
					showDialog(1);
					return;
				}
				startActivityForResult(nextScreen, 8);
			} catch (IllegalStateException e) {
				Log.e(getClass().getSimpleName(), "is yearly name list used", e);
			}
		}
	}

	/**
	 * Confirm formats the baby's ear mark and a saved-at message, then runs a ChronicWriteTask
	 * with a SaveActionHandler on a new thread. Cancel returns RESULT_CANCELED and finishes.
	 */
	@Override
	public void onClick(View view) {
		if (view == this.confirmButton) {
			SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.GERMANY);
			String norvoNexStr = EarMark.Companion.format(this.birthRecord.norvoNex);
			String errorExplanation = getString(R.string.common_ChronicHasBeenSaved, this.dateFormat.format(new Date()), timeFormat.format(new Date()));

			ChronicWriteTask task = new ChronicWriteTask(this, norvoNexStr, errorExplanation, new SaveActionHandler(this));
			new Thread(task).start();
		}
		if (view == this.cancelButton) {
			Intent intent = new Intent();
			setResult(RESULT_CANCELED, intent);
			finish();
		}
	}

	/**
	 * Each request code matches the one onItemClick used and rewrites a fixed row through
	 * updateEntry. The name result goes to row 9, which exists only when onCreate added the name
	 * row; only that row starts request 8.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled picker leaves the record and rows unchanged.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			final EarMark norvoNex = (EarMark) data.getExtras().getSerializable("norvoNex");
			if (norvoNex != null) {
				this.birthRecord.norvoNex = norvoNex;
				final String norvoNexStr = EarMark.Companion.format(norvoNex);
				updateEntry(0, this.babyLabel, norvoNexStr);
			}
		}
		if (requestCode == 1 && resultCode == RESULT_OK) {
			Date resultDate = (Date) data.getExtras().getSerializable("reportingDate");

			if (resultDate != null) {
				// The picked date is persisted before it is applied, so the next launch starts
				// from it.
				SharedPreferences.Editor editor = this.settings.edit();
				editor.putLong("lastDate", resultDate.getTime());
				editor.commit();

				this.birthRecord.setReportingDate(resultDate);

				final String dateString = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(resultDate);
				updateEntry(1, this.dateLabel, dateString);
			}
		}
		if (requestCode == 2 && resultCode == RESULT_OK) {
			EarMark norvoNex = (EarMark) data.getExtras().getSerializable("norvoNex");
			if (norvoNex != null) {
				this.birthRecord.motherNorvoNex = norvoNex;
				final String norvoNexStr = EarMark.Companion.format(norvoNex);
				updateEntry(2, this.motherLabel, norvoNexStr);
			}
		}
		if (requestCode == 3 && resultCode == RESULT_OK) {
			String race = data.getExtras().getString("seletedElementObject");
			this.birthRecord.race = race;

			updateEntry(3, this.raceLabel, race);
		}
		if (requestCode == 4 && resultCode == RESULT_OK) {
			AnimalCertificate certificate = (AnimalCertificate) data.getExtras().getSerializable("seletedElementObject");
			if (certificate != null) {
				this.birthRecord.tuplet = certificate;

				// The tuplet row shows the chosen certificate's label at row 5.
				updateEntry(5, this.tupletLabel, certificate.label);
			}
		}
		if (requestCode == 5 && resultCode == RESULT_OK) {
			// The father ear mark type picked from the NorvoNexType values passed in onItemClick.
			NorvoNexType norvoNexType = (NorvoNexType) data.getExtras().getSerializable("seletedElementObject");

			this.birthRecord.fatherNorvoNexType = norvoNexType;

			// Rows 6 and 7 show the label of the picked enum value.
			String value = norvoNexType.label;
			updateEntry(6, this.fatherNorvoNexLabel, value);
		}
		if (requestCode == 6 && resultCode == RESULT_OK) {
			FatherType fatherType = (FatherType) data.getExtras().getSerializable("seletedElementObject");

			this.birthRecord.fatherType = fatherType;

			String value = fatherType.label;
			updateEntry(7, this.fatherLabel, value);
		}
		if (requestCode == 8 && resultCode == RESULT_OK) {
			String name = (String) data.getExtras().getSerializable("resultName");
			if (name != null) {
				this.birthRecord.name = name;

				updateEntry(9, this.nameLabel, name);
			}
		}
	}

	/**
	 * Builds the managed dialogs requested through showDialog: 0 is the sex chooser, 1 warns that
	 * the sex is incomplete, 2 warns that the name is incomplete, and any other id returns null.
	 * Android creates each id once and reuses it on later showDialog calls.
	 */
	@Override
	public final Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		AlertDialog.Builder builder = null;
		switch (id) {
			case 0:
				final CharSequence[] items = { getString(R.string.male), getString(R.string.female) };

				builder = new AlertDialog.Builder(this);
				builder.setTitle(getString(R.string.newBirth_Sex) + " " + this.sexLabel + " " + getString(R.string.newBirthMainHit_AssignmentOfGeneralCertification)); //$NON-NLS-2$ //$NON-NLS-1$
				builder.setItems(items, new SexDialogListener(this, items, 2));
				dialog = builder.create();
				break;
			case 1:
				builder = new AlertDialog.Builder(this);
				builder.setTitle(getString(R.string.dialog_warning_title));
				builder.setIcon(R.drawable.dialog_warning);
				builder.setMessage(getString(R.string.common_animalSexIsIncomplete));
				builder.setPositiveButton(getString(R.string.ok), new DialogDismissListener());
				dialog = builder.create();
				break;
			case 2:
				builder = new AlertDialog.Builder(this);
				builder.setTitle(getString(R.string.dialog_warning_title));
				builder.setIcon(R.drawable.dialog_warning);
				builder.setMessage(getString(R.string.common_animalNameIsIncomplete));
				builder.setPositiveButton(getString(R.string.ok), new DialogDismissListener());
				dialog = builder.create();
		}
		return dialog;
	}

	// from normal Activity
	@Override
	public final void onSaveInstanceState(Bundle out) {
		// Keys match the ones onCreate reads back: farm, draft and rows.
		out.putSerializable("farm", this.farm);
		out.putSerializable("draft", this.birthRecord);
		out.putSerializable("rows", this.entries);
	}


	/**
	 * Replaces the row at the given position and refreshes the list. It then enables confirm
	 * exactly when the composite validator accepts the record. A position beyond the current list
	 * size throws from ArrayList.set. A ValidationException is printed and leaves the button as it
	 * was.
	 */
	public final void updateEntry(int entryListPosition, String label, String value) {
		HashMap map = new HashMap();
		map.put("line1", label);
		map.put("line2", value);
		this.entries.set(entryListPosition, map);
		this.listAdapter.notifyDataSetChanged();
		try {
			this.confirmButton.setEnabled(this.validator.validate(this.birthRecord));
		} catch (ValidationException e) {
			e.printStackTrace();
		}
	}
}
