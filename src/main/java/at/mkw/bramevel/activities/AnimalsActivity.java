/*
 * Shows the birth records of one Farm in a list that can be searched and sorted. The farm comes
 * from the "farm" intent extra. After recreation the saved copy replaces it, it is saved again in
 * onSaveInstanceState, and it is read again when a new intent is set. onCreate fills the adapter's
 * itemMap with lower-case search keys before calling applyFilterAndSort. The search field hands
 * query text to ActivityActionHandler. The sort popup marks the order stored under
 * "animal-sort-key" and passes choices to SortMenuClickListener.
 */
package at.mkw.bramevel.activities;

import app.ui.AnimalListAdapter;

import model.BirthRecord;
import model.Farm;

import preferences.AppPreferences;

import app.farm.ActivityActionHandler;
import app.farm.AnimalItemClickListener;
import app.farm.BaseActivity;
import app.farm.SearchViewCollapseListener;
import app.farm.SortMenuClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.appcompat.widget.SearchView;

import at.mkw.bramevel.R;

import java.util.HashMap;
import java.util.List;

import androidx.core.content.ContextCompat;

public class AnimalsActivity extends BaseActivity {

  /**
   * Set from the intent and the saved state; it must be non-null by the time onCreate builds the
   * list.
   */
  public Farm farm;

  public AnimalListAdapter adapter;

  @Override
  public final void onCreate(Bundle savedInstanceState) {

    // Read the extras
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      if (extras.containsKey("farm")) {
        this.farm = (Farm) extras.getSerializable("farm");
      }
    }

    // Restore saved state
    if (savedInstanceState != null) {
      // Saved state takes precedence over the extras read above.
      Farm restoredFarm;
      restoredFarm = (Farm) savedInstanceState
          .getSerializable("farm");
      this.farm = restoredFarm;
    }

    // The farm is already set when the base onCreate runs.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_animals);

    Context context = getApplicationContext();
    AnimalListAdapter listAdapter = new AnimalListAdapter();
    // The adapter is set up through its public fields: inflater, one icon per sex and the
    // highlight color.
    listAdapter.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    listAdapter.femaleIcon = ContextCompat.getDrawable(context, R.drawable.animal_icon);
    listAdapter.maleIcon = ContextCompat.getDrawable(context, R.drawable.animal_icon_alternate);
    listAdapter.highlightColor = context.getResources().getColor(R.color.animal_highlight);
    adapter = listAdapter;

    // Index the birth records by a lower-case search key
    List birthRecords = this.farm.birthRecords;
    listAdapter.itemMap = new HashMap<>();
    for (BirthRecord record : (List<BirthRecord>) birthRecords) {
      // The key is "name|norvoNex|label" in lower case, without the name part when it is null.
      // Example: name "Bella", ear mark "AT12", label "7" gives "bella|at12|7". A record with an
      // equal key replaces the earlier one.
      StringBuilder key = new StringBuilder();
      String name = record.name;
      if (name != null) {
        key.append(name);
        key.append("|");
      }
      listAdapter.itemMap.put(
          key.append(record.norvoNex).append("|").append(record.label()).toString().toLowerCase(), record);
    }
    // Called only after every record is in itemMap.
    listAdapter.applyFilterAndSort();

    ListView listView = (ListView) findViewById(R.id.animals_list_view);
    listView.setAdapter(adapter);

    // Set the animal item click listener
    AnimalItemClickListener itemClickListener = new AnimalItemClickListener(this);
    listView.setOnItemClickListener(itemClickListener);

  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.activity_animals_actions, menu);

    MenuItem searchItem = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) searchItem.getActionView();
    searchView.setIconifiedByDefault(true);
    // Query changes go to an ActivityActionHandler created with 0.
    searchView.setOnQueryTextListener(new ActivityActionHandler(this, 0));

    // SearchViewCollapseListener gets this activity and receives the expand and collapse events of
    // the search item.
    searchItem.setOnActionExpandListener(new SearchViewCollapseListener(this));

    return super.onCreateOptionsMenu(menu);

  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == R.id.action_search) {
      // Expands the search view set up in onCreateOptionsMenu.
      item.expandActionView();
      return true;
    }
    if (itemId == R.id.action_sort) {
      // Create the popup
      PopupMenu popup = new PopupMenu(this, findViewById(R.id.action_sort));
      MenuInflater inflater = popup.getMenuInflater();
      inflater.inflate(R.menu.activity_animals_sorting, popup.getMenu());

      // Check the entry of the current sort order
      Menu menu = popup.getMenu();
      SharedPreferences prefs = AppPreferences.prefs;
      int checkedId;
      // With no stored key, the default 9001 marks sort_9001. An unknown stored value gives id 0,
      // and the null check below then normally skips marking.
      switch (prefs.getInt("animal-sort-key", 9001)) {
      case 9001:
        checkedId = R.id.sort_9001;
        break;
      case 9002:
        checkedId = R.id.sort_9002;
        break;
      case 9003:
        checkedId = R.id.sort_9003;
        break;
      case 9004:
        checkedId = R.id.sort_9004;
        break;
      default:
        checkedId = 0;
        break;
      }
      MenuItem checkedItem = menu.findItem(checkedId);
      if (checkedItem != null) {
        // An item must be checkable before setChecked can show a mark.
        checkedItem.setCheckable(true);
        checkedItem.setChecked(true);
      }

      popup.show();

      // Set after show, which works because it is in place before the user can tap an entry.
      popup.setOnMenuItemClickListener(new SortMenuClickListener(this));
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // Always call the superclass so it can save the state
    super.onSaveInstanceState(outState);

    // Read back as restoredFarm in onCreate after recreation.
    outState.putSerializable("farm", this.farm);
  }

  @Override
  public final void setIntent(Intent newIntent) {
    // The current farm is kept when the new intent has no "farm" extra.
    super.setIntent(newIntent);

    // Read the extras
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      if (extras.containsKey("farm")) {
        this.farm = (Farm) extras.getSerializable("farm");
      }
    }

  }

}
