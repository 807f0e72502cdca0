/*
 * Collects a death report for one animal, made of an ear mark and a reporting date. These are
 * shown as rows of a SimpleAdapter and submitted by a ChronicWriteTask on a new thread. Tapping a
 * row opens NorvoNexSelectionActivity (request code 0) or ReportingDateSelectionActivity (request
 * code 1). onActivityResult writes the choice into tagPair and calls setRow, which refreshes the
 * row and re-runs isValid to set the submit button. farm, tagPair and rows survive recreation, and
 * the last reporting date is kept in the "settingsDiedAnimal" preferences.
 */
package at.mkw.bramevel.activities;

import bramevel.hit.PortalClient;

import app.dialog.ChronicWriteTask;
import app.farm.ActivityActionHandler;
import app.farm.AnimalRole;
import app.farm.BaseActivity;
import app.validation.RecordFieldValidator;
import app.validation.ValidationException;

import model.EarMark;
import model.Farm;
import model.TagPair;

import tracking.TrackingEvent;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class DiedAnimalActivity
    extends BaseActivity
    implements AdapterView.OnItemClickListener, View.OnClickListener
{

  /**
   * Labels double as row identities. onItemClick picks the action by comparing a row's "line1"
   * with these labels, so they must differ from one another.
   */
  public String tagLabel;

  public String placeholderText;

  public String dateLabel;

  public TagPair tagPair;

  public Button submitButton;
  public Button cancelButton;

  public final RecordFieldValidator recordValidator = new RecordFieldValidator(0);

  public Farm farm;

  public PortalClient portalClient;

  public SharedPreferences prefs;

  public SimpleDateFormat dateFormat;

  public SimpleAdapter adapter;

  /**
   * Each entry is a HashMap holding "line1" (the label) and "line2" (the value). Index 0 is the
   * ear mark row and index 1 the date row.
   */
  public final ArrayList rows = new ArrayList();

  public ChronicWriteTask submitTask;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_died_animal);

    // Labels must be loaded before addSummaryRows builds rows from them.
    loadLabels();

    dateFormat = new SimpleDateFormat("dd.MM.yyyy");

    // Setup components
    submitButton = (Button)findViewById(R.id.SubmitButton);
    submitButton.setOnClickListener(this);
    // Stays disabled until setRow finds the draft valid.
    submitButton.setEnabled(false);

    cancelButton = (Button)findViewById(R.id.CancelButton);
    cancelButton.setOnClickListener(this);

    // The adapter has to exist before addSummaryRows calls notifyDataSetChanged on it.
    adapter = new SimpleAdapter(
        this,
        rows,
        R.layout.list_item_calf,
        new String[] { "line1", "line2" },
        new int[] { R.id.text1, R.id.text2 });

    ListView listView = (ListView)findViewById(R.id.reportSummaryListID);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(this);

    // Get objects from bundle
    Bundle bundle = savedInstanceState;
    // Saved state is preferred; either bundle must carry "farm".
    if (bundle == null)
    {
      bundle = getIntent().getExtras();
    }

    // Restore drafted data
    Farm restored = (Farm)bundle
        .getSerializable("farm");
    farm = restored;

    // Configure the portal client
    portalClient = App.createPortalClient(farm.farmNumber, farm.password);

    prefs = getSharedPreferences("settingsDiedAnimal", MODE_PRIVATE);

    long storedDate = prefs.getLong("lastDate", 0);
    long currentTime = System.currentTimeMillis();

    // Restore the date only if it is less than a week old
    Date date = null;
    // A stored 0 means no date was saved. A date in the future gives a negative difference and is
    // also restored.
    if ( (storedDate != 0) && (currentTime - storedDate < DateUtils.WEEK_IN_MILLIS))
    {
      // A date saved three days ago is reused. One saved eight days ago is replaced by the current
      // time.
      date = new Date(storedDate);
    }
    else
    {
      date = new Date(currentTime);
    }

    // Built before addSummaryRows, which formats its date for row 1.
    tagPair = new TagPair(date);
    addSummaryRows();

    // After recreation the pair and its rows come back as they were.
    if (savedInstanceState != null)
    {
      tagPair = (TagPair)savedInstanceState.getSerializable("draft");
      rows.clear();
      rows.addAll((ArrayList)savedInstanceState.getSerializable("rows"));
      HashMap first = (HashMap)rows.get(0);
      // Setting row 0 to its own values only re-runs validation, so the submit button gets back
      // its enabled state after recreation.
      setRow(0, (String)first.get("line1"), (String)first.get("line2"));
    }
    
    Tracker.track(this, TrackingEvent.DIED_ANIMAL);
  }

  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    // Dismiss the progress dialog on exit
    if (submitTask != null
        && submitTask.progressDialog != null)
    {
      // Dismissing here keeps the dialog from outliving an activity that is destroyed while a
      // submission runs.
      submitTask.progressDialog.dismiss();
    }
  }

  public void loadLabels()
  {
    tagLabel = getString(R.string.dyingAnimalTabTagText);
    dateLabel = getString(R.string.dyingAnimalTabDateText);
    placeholderText = getString(R.string.dyingAnimalTabReasonText);
  }

  /**
   * Row 0 shows placeholderText as its value until an ear mark is picked.
   */
  public void addSummaryRows()
  {
    HashMap idMap = new HashMap();
    idMap.put("line1", tagLabel);
    idMap.put("line2", placeholderText);
    rows.add(idMap);

    HashMap dateMap = new HashMap();
    dateMap.put("line1", dateLabel);
    dateMap.put("line2", dateFormat.format(tagPair.date));
    rows.add(dateMap);

    adapter.notifyDataSetChanged();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == 0 && resultCode == RESULT_OK)
    {
      Bundle bundle = data.getExtras();
      EarMark selectedMark = (EarMark)bundle
          .getSerializable("norvoNex");

      // A result without a mark leaves the draft and the row unchanged.
      if (selectedMark != null)
      {
        tagPair.norvoNex = selectedMark;

        String tagText = EarMark.Companion.format(selectedMark);
        // Update row
        setRow(0, tagLabel, tagText);
      }
    }
    else if (requestCode == 1 && resultCode == RESULT_OK)
    {
      Bundle bundle = data.getExtras();
      Date reportingDate = (Date)bundle
          .getSerializable("reportingDate");

      if (reportingDate != null)
      {
        // Save date
        SharedPreferences.Editor editor = prefs.edit();

        // Set preferences and save it
        editor.putLong("lastDate", reportingDate.getTime());
        // commit writes at once, so the new "lastDate" is stored before a later onCreate reads it.
        editor.commit();

        tagPair.date = reportingDate;

        setRow(1, dateLabel, dateFormat.format(reportingDate));
      }
    }
  }

  // Callback for the submit and cancel buttons
  @Override
  public void onClick(View v)
  {
    if (v == submitButton)
    {

      // The confirm message contains the current date and time, formatted as "dd.MM.yyyy" and
      // "HH:mm".
      SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

      String norvoNexText = EarMark.Companion
          .format(tagPair.norvoNex);

      String confirmMessage = getString(
          R.string.hitSubmitConfirmMessage1,
          dateFormat.format(new Date()),
          timeFormat.format(new Date()));

      ActivityActionHandler handler = new ActivityActionHandler(this, 1);

      // The task receives the formatted ear mark, the confirm text and an ActivityActionHandler
      // created with 1.
      submitTask = new ChronicWriteTask(
          DiedAnimalActivity.this,
          norvoNexText,
          confirmMessage,
          handler);

      // Runs off the UI thread. submitTask stays referenced so that onDestroy can dismiss its
      // dialog.
      new Thread(submitTask).start();
    }
    if(v == cancelButton) {
      Intent result = new Intent();
      setResult(RESULT_CANCELED,result);
      finish();
    }
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // Both checks run on every tap; a row whose label matches neither does nothing here.
    if (((String) ((HashMap) rows.get(position)).get("line1")).equals(tagLabel))
    {
      Intent intent = new Intent(this, NorvoNexSelectionActivity.class);
      intent.putExtra("mkwFarm", farm);
      // The ear mark picker receives the farm as "mkwFarm" and the COW role.
      intent.putExtra("norvoNexType", AnimalRole.COW);
      startActivityForResult(intent, 0); // Activity is started with request code 0
    }
    if (((String) ((HashMap) rows.get(position)).get("line1")).equals(dateLabel))
    {
      Intent intent = new Intent(this, ReportingDateSelectionActivity.class);
      intent.putExtra("dateName", getString(R.string.dyingAnimalTabDateText));
      intent.putExtra("messageName", getString(R.string.dyingAnimalRegDate));
      // Passes 0 when no date has been stored yet.
      intent.putExtra("lastDate", prefs.getLong("lastDate", 0));

      // Activity is started with request code 1
      startActivityForResult(intent, 1);
    }
  }

  public boolean isValid() throws ValidationException
  {
    // setRow calls this after every row update to decide whether submit is enabled.
    return recordValidator.validate(tagPair);
  }

  public final void setRow(int rowNr, String label, String value)
  {
    // Update potential dates
    HashMap rowMap = new HashMap();
    rowMap.put("line1", label);
    rowMap.put("line2", value);
    // The row map is replaced rather than edited. rowNr must already exist in rows, because set
    // does not append.
    rows.set(rowNr, rowMap);
    adapter.notifyDataSetChanged();

    try
    {
      submitButton.setEnabled(isValid());
    }
    catch (ValidationException e)
    {
      // A ValidationException leaves the submit button as it was.
      e.printStackTrace();
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState)
  {
    // The same keys are read back in onCreate.
    outState.putSerializable("farm", farm);
    outState.putSerializable("draft", tagPair);
    outState.putSerializable("rows", rows);
  }
}
