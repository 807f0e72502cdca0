/*
 * Shows a list configured entirely by intent extras: a required "titleString", an optional
 * "allowSearch" string, and a required "listElements" array that is copied into elements. All
 * three are read before super.onCreate runs, and the title is set again on every resume.
 */
package at.mkw.bramevel.activities;

import ui.SelectionListActivity;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigurableSelectionListActivity extends SelectionListActivity {

  public ArrayList elements;
  public String title;
  public boolean allowSearch = true;

  @Override
  public final List getElements() {
    return elements;
  }

  @Override
  public final boolean isSearchAllowed() {
    return allowSearch;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {

    title = getIntent().getExtras().getString(
        "titleString");
    if (title == null || title.equals("")) {
      throw new IllegalArgumentException(
          "EXTRA_TITLE_STRING is not configured properly.");
    }

    String allowSearchString = getIntent().getExtras().getString(
        "allowSearch");
    if (allowSearchString != null && !allowSearchString.equals("")) {
      // Boolean.parseBoolean gives true only for "true" in any letter case, so "yes" turns search
      // off.
      allowSearch = Boolean.parseBoolean(allowSearchString);
    }

    try {
      Object[] elementsFromExtras = (Object[]) getIntent().getExtras().getSerializable(
          "listElements");

      elements = new ArrayList();
      for (Object e : elementsFromExtras) {
        elements.add((Serializable) e);
      }
    } catch (Exception e) {
      // A missing array, or a value that is not an Object[], ends here.
      throw new IllegalArgumentException(
          "EXTRA_LIST_ELEMENTS is not configured properly.");
    }

    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Always overwrite the title...
    getSupportActionBar().setTitle(title);

  }

}
