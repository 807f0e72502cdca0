/*
 * Builds a list of "code - name" country entries from the Countries and CountriesNonEu tables and
 * shows it through the base selection list, with search on. In onCreate, the "countryType" extra
 * decides which tables are loaded, and the list is complete before super.onCreate runs.
 * getElements returns a copy, so callers cannot change countries.
 */
package at.mkw.bramevel.activities;

import app.bramevel.BramevelDatabaseHelper;
import ui.SelectionListActivity;

import model.CountryType;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;

import at.mkw.bramevel.App;

import java.util.ArrayList;
import java.util.List;

import util.EnumUtils;

public class CountrySelectionActivity extends SelectionListActivity {

  public ArrayList countries = new ArrayList();

  @Override
  public final boolean isSearchAllowed() {
    return true;
  }
  
  @Override
  public final List getElements() {
    ArrayList result = new ArrayList(countries);
    return result;
  }

  public final ArrayList loadCountries(int type) {
    ArrayList countries = new ArrayList();
    // The helper comes from the application's shared databaseHelper and is closed again at the end
    // of this method.
    SQLiteOpenHelper dbHelper = (BramevelDatabaseHelper) ((App) getApplication()).databaseHelper.getValue();
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    Cursor cursor = null;
    
    
    try {
      // 1 selects the EU countries, 2 the non-EU countries
      if(EnumUtils.matches(type, 1)) {
          cursor = db.query(
                  "Countries",
                  new String[] {"CountryCode", "Name"},
                  null,
                  null,
                  null,
                  null,
                  null);
        
      } else if(EnumUtils.matches(type, 2)) {
        cursor = db.query(
            "CountriesNonEu",
            new String[] {"CountryCode", "Name"},
            null,
            null,
            null,
            null,
            null);
      } else {
        // Any other type returns an empty list without a query; the finally block then finds
        // cursor null.
        return new ArrayList();
      }

      
      // On an empty table getCount is 0 and the loop below does not run.
      cursor.moveToFirst();
      
      // Iterate over all entries
      for (int i = 0; i < cursor.getCount(); i++) {
        
        // A row with code "AT" and name "Austria" becomes "AT - Austria".
        String element = cursor.getString(
            cursor.getColumnIndexOrThrow("CountryCode")
            ) + " - ";
        
        element += cursor.getString(
            cursor.getColumnIndexOrThrow("Name")
            );
        
        countries.add(element);
        cursor.moveToNext();
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }    
    }

    dbHelper.close();

    return countries;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    
    Bundle extras = getIntent().getExtras();

    try {
      CountryType countryType =(CountryType)extras.getSerializable("countryType");
      
      if(countryType != null) {
        // Ordinal 1 loads the non-EU countries only, 2 loads the EU ones followed by the non-EU
        // ones, and any other ordinal loads the EU ones only. A null type takes the else branch
        // and loads both.
        switch (countryType.ordinal()) {
        case 1:
          countries = loadCountries(2);
          break;
        case 2:
          ArrayList euCountries = loadCountries(1);
          ArrayList nonEuCountries = loadCountries(2);
          
          ArrayList allCountries = new ArrayList();
          allCountries.addAll(euCountries);
          allCountries.addAll(nonEuCountries);
          countries = allCountries;
          break;
        default:
          countries = loadCountries(1);
          break;
        }
      } else {
        
          ArrayList euCountries = loadCountries(1);
          ArrayList nonEuCountries = loadCountries(2);
          
          ArrayList allCountries = new ArrayList();
          allCountries.addAll(euCountries);
          allCountries.addAll(nonEuCountries);
          countries = allCountries;
        
      }
    } catch (Exception e) {

        // A failure is logged, and countries keeps what it already held (empty at first) before
        // the base onCreate runs.
        Log.e("LoadCountryCodes", e.getMessage());
    }

    super.onCreate(savedInstanceState);
  }

}
