/*
 * Lets the user pick an animal name from a database list or type one, and returns it as the
 * "resultName" extra with RESULT_OK. The "nameListType" extra chooses which names table queryNames
 * reads and which StallNameValidator onTextChanged uses. Each edit re-filters the list and enables
 * the confirm button only for a name that passes the check. Tapping a list entry returns that
 * entry's name at once. The database and both validators' databases, opened in onCreate, are
 * closed in onDestroy.
 */
package at.mkw.bramevel.activities;

import app.bramevel.BramevelDatabaseHelper;
import app.farm.AnimalNameFilterProvider;
import app.farm.AnimalSexChoice;
import app.farm.BaseActivity;
import app.validation.StallNameValidator;
import app.validation.ValidationException;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import at.mkw.bramevel.R;

public class AnimalNameInputOrSelectActivity extends BaseActivity implements
    AdapterView.OnItemClickListener, TextWatcher, View.OnClickListener {

  public ListView listView;

  public EditText nameInput;
  public Button confirmButton;

  public SQLiteDatabase database;

  public SimpleCursorAdapter nameAdapter;

  public StallNameValidator femaleValidator;

  public StallNameValidator maleValidator;

  public static final int DEFAULT_RESULT = RESULT_CANCELED;

  /**
   * Its ordinal picks the table and the validator: 1 for male, 2 for female, and any other value
   * for the general list with no validator.
   */
  public AnimalSexChoice listType;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_name_input_list);

    confirmButton = (Button) findViewById(R.id.buttonConfirmName);
    nameInput = (EditText) findViewById(R.id.editTextNameSearch);
    listView = (ListView) findViewById(R.id.animalsNameList);

    BramevelDatabaseHelper helper = new BramevelDatabaseHelper(getApplicationContext());
    database = helper.getReadableDatabase();

    maleValidator = new StallNameValidator(getApplicationContext(), true);
    femaleValidator = new StallNameValidator(getApplicationContext(), false);

    Bundle extras = getIntent().getExtras();
    String errorText = "Error reading EXTRA_NAME_LIST_TYPE";

    // Get the type of the name list
    try {
      listType = (AnimalSexChoice) extras
          .getSerializable("nameListType");
    } catch (Exception e) {
      Log.w("HitBramevel", errorText);
      throw new IllegalArgumentException(errorText);
    }

    try {
      // An empty prefix loads every row of the chosen table as the initial list.
      Cursor allAnimals = queryNames("");

      String[] fromColumns = { "Name" };
      int[] toViews = { R.id.nameItemID };

      // "Name" fills the nameItemID view of each list row.
      nameAdapter = new SimpleCursorAdapter(this, R.layout.list_item_animal_name, allAnimals, fromColumns, toViews,
          SimpleCursorAdapter.FLAG_AUTO_REQUERY);

      // Later filter requests are answered by AnimalNameFilterProvider, which receives this
      // activity.
      nameAdapter.setFilterQueryProvider(new AnimalNameFilterProvider(AnimalNameInputOrSelectActivity.this));
      listView.setAdapter(nameAdapter);
      listView.setOnItemClickListener(this);

    } catch (Exception e) {
      e.printStackTrace();
    }

    nameInput.addTextChangedListener(this);
    confirmButton.setOnClickListener(this);
    // Disabled until the first edit, so the button cannot return the still empty field.
    confirmButton.setEnabled(false);
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {

    // The adapter's item is its cursor moved to the tapped row, so the name is read from that
    // row's "Name" column.
    SQLiteCursor selected = (SQLiteCursor) listView.getItemAtPosition(position);

    int itemIndex = selected.getColumnIndexOrThrow("Name");
    String name = selected.getString(itemIndex);

    Intent result = new Intent();
    result.putExtra("resultName", name);
    setResult(RESULT_OK, result);
    finish();

  }

  /**
   * Queries the names of the current list type, filtered by the given text.
   */
  public final Cursor queryNames(String prefix) {

    String fullTableName = "NamesList1";

    // Any ordinal other than 1 or 2 keeps the general NamesList1 table.
    switch (listType.ordinal()) {
    case 1:
      fullTableName = "NamesMale";
      break;
    case 2:
      fullTableName = "NamesFemale";
      break;
    }

    String filter = null;
    String[] filterArgs = null;

    // Null or empty text means no WHERE clause. Otherwise the text may match anywhere in the name,
    // so "ell" finds both "Bella" and "Ella".
    if (prefix != null && !prefix.equals("")) {
      filter = "Name LIKE ?";
      filterArgs = new String[] { "%" + prefix + "%" };
    }

    // "_id" is selected because a cursor adapter needs that column.
    Cursor mCursor = database.query(
        fullTableName, new String[] {
            "_id",
            "Name"
        },
        filter,
        filterArgs,
        null,
        null,
        null);

    return mCursor;
  }

  @Override
  public void onClick(View v) {
    if(v == confirmButton) {
      String name = nameInput.getText().toString();
      Intent result = new Intent();
      result.putExtra("resultName", name);
      setResult(RESULT_OK, result);
      finish();
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

  }
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    confirmButton.setEnabled(true);
    // Each edit filters the list again with the current text.
    nameAdapter.getFilter().filter(s);
    listView.setAdapter(nameAdapter);

    boolean newNameValid = true;
    String message = null;

    try {
      StallNameValidator validator = null;
      // Ordinal 2 uses the female validator and 1 the male one. For any other list type, validator
      // stays null and every name counts as valid.
      switch (listType.ordinal()) {
      case 2:
        validator = femaleValidator;
        break;
      case 1:
        validator = maleValidator;
        break;
      }
      
      if(validator != null) {
        newNameValid = validator.validate(nameInput.getText().toString());
        message = validator.message;
      }
    } catch (ValidationException e) {
      newNameValid = false;
      message = e.getMessage();
    }
    
    // Only a passing check leaves the button enabled. setError(null) clears an earlier error.
    confirmButton.setEnabled(newNameValid);
    
    if (!newNameValid) {
      nameInput.setError(message);
    } else {
      nameInput.setError(null);
    }

  }

  @Override
  public final void afterTextChanged(Editable s) {

  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The validators hold their own database handles, which are closed here along with the list's.
    database.close();
    maleValidator.database.close();
    femaleValidator.database.close();
  }

}
