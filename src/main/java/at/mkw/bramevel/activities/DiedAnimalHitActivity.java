/*
 * Adds a third row for the death reason to the death report. The draft becomes a TagOwnership,
 * whose reason is picked in ConfigurableSelectionListActivity with request code 2 and stored in
 * onActivityResult. hitValidator takes over from the base class's check.
 */
package at.mkw.bramevel.activities;

import model.DeathReason;
import model.TagOwnership;

import app.validation.CompositeValidator;
import app.validation.RecordFieldValidator;
import app.validation.ValidationException;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import at.mkw.bramevel.R;

import java.util.Date;
import java.util.HashMap;

public class DiedAnimalHitActivity extends DiedAnimalActivity {

  public final CompositeValidator hitValidator;
  public String hitLabel;
  public TagOwnership hitRecord;

  /**
   * Built in the constructor, so hitValidator exists before the base onCreate calls setRow and,
   * through it, isValid.
   */
  public DiedAnimalHitActivity() {

    CompositeValidator validator = new CompositeValidator(0);
    validator.validator = new RecordFieldValidator(0);
    hitValidator = validator;
  }

  @Override
  public final void addSummaryRows() {
    // Called from the base onCreate after loadLabels, so hitLabel is already set. The new row gets
    // index 2.
    super.addSummaryRows();
    HashMap idMap = new HashMap();
    idMap.put("line1", hitLabel);
    idMap.put("line2", placeholderText);
    rows.add(idMap);
    adapter.notifyDataSetChanged();
  }

  @Override
  public final void loadLabels() {
    super.loadLabels();
    hitLabel = getString(R.string.dyingAnimalReason);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Configure TagOwnership with the date row 1 shows; after recreation the base restored it
    if (tagPair instanceof TagOwnership) {
      hitRecord = (TagOwnership) tagPair;
      return;
    }
    // Only the date is carried over; on a fresh start no ear mark has been picked yet.
    hitRecord = new TagOwnership(tagPair.date);
    hitRecord.reason = null;
    tagPair = hitRecord;
  }

  @Override
  public final boolean isValid() throws ValidationException {
    return hitValidator.validate(tagPair);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == 2 && resultCode == RESULT_OK) {
      Bundle bundle = data.getExtras();
      DeathReason selectedReason = (DeathReason) bundle
          .getSerializable("seletedElementObject");

      hitRecord.reason = selectedReason;
      // The reason's label becomes the value of row 2, the row added in addSummaryRows.
      setRow(2, hitLabel, selectedReason.label);
    }
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    // The base class handles the tag and date rows; this method adds the reason row.
    super.onItemClick(parent, view, position, id);
    if (((String) ((HashMap) rows.get(position)).get("line1")).equals(hitLabel)) {
      Intent intent = new Intent(this, ConfigurableSelectionListActivity.class);
      intent.putExtra("titleString", getString(R.string.selectElementTitle, hitLabel));
      // The enum values travel as the Object[] that ConfigurableSelectionListActivity reads, and
      // "false" turns its search off.
      intent.putExtra("listElements", DeathReason.values());
      intent.putExtra("allowSearch", "false");
      // Start this activity
      startActivityForResult(intent, 2);
    }
  }

}
