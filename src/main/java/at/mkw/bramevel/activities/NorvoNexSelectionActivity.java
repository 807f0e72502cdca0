/*
 * Lets the user pick one ear mark belonging to the farm passed in the intent and hands it back to
 * the caller. onCreate reads the requested role and sets the title and visible buttons by its
 * ordinal. It then builds the full candidate list from all birth records, the farm's ear marks,
 * transferred birth records, or non-transferred records born more than 450 days away; the last
 * three are checked by the same two validators. Typing a search, picking a country or scanning a
 * code narrows that list through applyFilter, which swaps in a new adapter. A tapped item, a
 * matching scan or a newly entered ear mark leaves through returnNorvoNex.
 */
package at.mkw.bramevel.activities;

import app.farm.AnimalRole;
import app.farm.BaseActivity;
import app.farm.NorvonexLabel;

import model.BirthRecord;
import model.CountryType;
import model.EarMark;
import model.Farm;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import at.mkw.bramevel.R;

import scan.ScanResultParser;

import androidx.appcompat.app.ActionBar;

import app.validation.NorvoNexNumberValidator;
import app.validation.TypedValidator;
import app.validation.ValidationException;
import app.validation.Validator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * This activity is used for displaying a list of ear marks of a defined subject
 */
public class NorvoNexSelectionActivity extends BaseActivity implements AdapterView.OnItemClickListener, TextWatcher, View.OnClickListener {

    public ListView resultList;
    /**
     * Full candidate list built in onCreate; applyFilter never changes it and only copies matching
     * entries out of it.
     */
    public ArrayList<NorvonexLabel> items;
    /**
     * Replaced by every applyFilter call, so it always holds what the list view shows; the scan
     * handler searches it.
     */
    public ArrayAdapter<NorvonexLabel> adapter = null;
    public EditText searchField;
    public Farm farm;
    /**
     * Kept as is when the intent carries no role extra.
     */
    public AnimalRole norvoNexType = AnimalRole.COW;
    public ImageButton scanButton;
    /**
     * An empty string turns the country filter off; it starts as the default_country resource.
     */
    public String selectedCountry;

    public Button newNorvoNexButton;
    public Button countryButton;

    /**
     * Hands the chosen ear mark back to the caller under the extra "norvoNex" with RESULT_OK and
     * closes the activity. Every selection path ends here.
     */
    public final void returnNorvoNex(EarMark norvoNex) {
        Intent result = new Intent();
        result.putExtra("norvoNex", norvoNex);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * applies the filter on the norvonex list
     */
    public final void applyFilter() {
        // Example: country "AT" and the search text "12 3" keep the entries whose country equals
        // AT, ignoring case, and whose number contains "123".
        ArrayList<NorvonexLabel> filteredItems = new ArrayList<>();

        String numberFilter = searchField.getText().toString().toLowerCase();
        // Spaces are removed from the typed text only; the stored number is compared as it is.
        numberFilter = numberFilter.replace(" ", "");

        for (NorvonexLabel item : items) {
            EarMark norvonex = item.norvonex;

            boolean countryOk = (selectedCountry.equals("")) || (norvonex.country.equalsIgnoreCase(selectedCountry));
            boolean numberOk = (numberFilter.equals("")) || (norvonex.number.toLowerCase().contains(numberFilter));

            if (countryOk && numberOk) {
                filteredItems.add(item);
            }
        }

        // A fresh adapter over the filtered copy, while items itself stays whole.
        adapter = new ArrayAdapter<>(this, R.layout.norvonex_list_item, filteredItems);

        resultList.setAdapter(adapter);
    }

    /**
     * collects all ear marks of the farm which pass the ear mark validators
     */
    private  void collectFreeEarMarks(){
        // Both validators must pass; the first one that returns false skips the ear mark through
        // the labeled continue.
        ArrayList<Validator> validators = new ArrayList<>();
        validators.add(new TypedValidator(0));
        NorvoNexNumberValidator numberValidator = new NorvoNexNumberValidator();
        numberValidator.message = null;

        validators.add(numberValidator);

        // Replaces any earlier list.
        items = new ArrayList<>();

        norvoNexLoop:
        for (EarMark item : farm.earMarks) {
            try {
                // Since item is typed EarMark, this test fails only for null, which then goes to
                // the catch and is skipped.
                if (!(item instanceof EarMark)) {
                    throw new ValidationException("Transferred type is not compatible with NorvoNexValidator");
                }

                // iterating over all validations for ear mark checks
                for (Validator validator : validators){
                    if (!validator.validate(item)) {
                        continue norvoNexLoop;
                    }
                }

                NorvonexLabel element = new NorvonexLabel();
                element.norvonex = item;
                // Farm ear marks have no birth record here, so they get an empty label.
                element.label = "";
                items.add(element);
            } catch (ValidationException e) {
                // A failed check only skips that ear mark; the loop goes on with the next one.
                e.printStackTrace();
            }
        }
    }

    /**
     * collects the ear marks of transferred birth records which pass the ear mark validators
     */
    private void collectTransferredEarMarks() {
        ArrayList<Validator> validators = new ArrayList<>();
        validators.add(new TypedValidator(0));
        NorvoNexNumberValidator numberValidator = new NorvoNexNumberValidator();
        numberValidator.message = null;

        validators.add(numberValidator);
        items = new ArrayList<>();

        recordLoop:
        for (BirthRecord item : farm.birthRecords) {
            // Only transferred birth records are considered here. collectOlderEarMarks takes
            // the non-transferred ones.
            if (item.transferred) {
                try {
                    EarMark norvoNex = item.norvoNex;

                    // Only a null ear mark fails this check; it is logged in the catch and
                    // skipped.
                    if (!(norvoNex instanceof EarMark)) {
                        throw new ValidationException("Transferred type is not compatible with NorvoNexValidator");
                    }

                    // iterating over all validations for ear mark checks
                    for (Validator validator : validators){
                        if (!validator.validate(norvoNex)) {
                            continue recordLoop;
                        }
                    }

                    // The label comes from the birth record that holds the ear mark.
                    items.add(new NorvonexLabel(item.norvoNex, item.label()));
                } catch (ValidationException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * collects the ear marks of birth records which are not transferred and whose birth date
     * is more than 450 days away from today
     */
    private void collectOlderEarMarks() {
        ArrayList<Validator> validators = new ArrayList<>();
        validators.add(new TypedValidator(0));
        NorvoNexNumberValidator numberValidator = new NorvoNexNumberValidator();
        numberValidator.message = null;

        validators.add(numberValidator);

        items = new ArrayList<>();

        // Birth dates are stored as day.month.year text; a null or unparseable date drops the
        // record.
        SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy");

        childLoop:
        for (BirthRecord item : farm.birthRecords){
            if (!item.transferred) {
                String birthDate = item.birthDate;
                if (birthDate == null) continue;

                Date bd;
                try{
                    bd = df.parse(birthDate);
                } catch (ParseException pe){
                    continue;
                }

                Date born;
                Date now = new Date();

                // Puts the later time into born and the earlier into now, so diff is the absolute
                // distance whether the birth date lies in the past or the future.
                if (now.getTime() > bd.getTime()){
                    born = now;
                    now = bd;
                } else {
                    born = bd;
                }

                // Whole days, truncated: a birth date 450 days and 20 hours back gives 450 and is
                // not taken, while 451 full days is taken.
                long diff = (born.getTime() - now.getTime()) / 1000 / 60 / 60 / 24;

                if (diff > 450){
                    try {
                        EarMark norvoNex = item.norvoNex;

                        if (!(norvoNex instanceof EarMark)) {
                            throw new ValidationException("Transferred type is not compatible with NorvoNexValidator");
                        }

                        // iterating over all validations for ear mark checks
                        for (Validator validator : validators){
                            if (!validator.validate(norvoNex)) {
                                continue childLoop;
                            }
                        }

                        items.add(new NorvonexLabel(item.norvoNex, item.label()));
                    } catch (ValidationException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    @SuppressWarnings("unchecked")
    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 0 is the country chooser; it is handled whatever the result code, as long as
        // data came back.
        if (requestCode == 0 && data != null) { // country selection return
            String seletedElementObject = data.getExtras().getString("seletedElementObject");

            if (seletedElementObject != null) {
                // Keeps only the first space-separated word, e.g. "AT Austria" becomes "AT".
                String[] items = seletedElementObject.split(" ");
                selectedCountry = items[0];

                countryButton.setText(selectedCountry);

                applyFilter();
            }
        }

        // Request 1: the ear mark entered in NewNorvoNexInputHitActivity is passed straight back
        // to the caller.
        if (requestCode == 1 && resultCode == RESULT_OK){
            EarMark norvoNex = (EarMark) data.getExtras().getSerializable("resultNorvonex");
            returnNorvoNex(norvoNex);
        }

        if (requestCode == 2 && resultCode == RESULT_OK){ // scan return
            // Request 2: the raw scanner result string.
            String content = data.getStringExtra("SCAN_RESULT");
            String country = countryButton.getText().toString();

            if (content != null){
                // The raw scan goes through ScanResultParser with the country shown on the button
                // before it becomes the search text.
                content = ScanResultParser.parse(country, content);

                searchField.setText(content);
                // setText already refilters through afterTextChanged; after this call the adapter
                // holds the filtered entries that the loop checks.
                applyFilter();

                // An entry matches when its label text up to the first '-', lowercased and without
                // spaces, equals the country plus the scanned number; e.g. country "AT" and
                // content "12 34" need a label that starts with "AT 1234 -" or "AT 12 34 -".
                for (int i = 0; i < adapter.getCount(); i++){
                    String s = selectedCountry.toLowerCase();
                    s = s.concat(content.toLowerCase().replace(" ", ""));

                    NorvonexLabel label = adapter.getItem(i);
                    String first = label.toString().toLowerCase().replace(" ", "").split("-")[0].trim();

                    if (first.equals(s)){
                        returnNorvoNex(adapter.getItem(i).norvonex);
                    }
                }
            }
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // The farm extra is required; without it the activity throws before any layout is set.
        farm = (Farm) extras.getSerializable("mkwFarm");
        CharSequence title = null;

        if (farm == null){
            throw new IllegalArgumentException("EXTRA_FARM is not configured properly.");
        }

        setContentView(R.layout.norvonex_selection);

        // initialize default country
        selectedCountry = getString(R.string.default_country);

        // All three buttons start hidden and are shown below depending on the role.
        countryButton = (Button) findViewById(R.id.country_selection);
        countryButton.setOnClickListener(this);
        countryButton.setVisibility(View.GONE);

        scanButton = (ImageButton) findViewById(R.id.scan_norvonex);
        scanButton.setOnClickListener(this);
        scanButton.setVisibility(View.GONE);

        newNorvoNexButton = (Button) findViewById(R.id.new_norvonex);
        newNorvoNexButton.setVisibility(View.GONE);


        ActionBar actionBar = getSupportActionBar();

        // Set when the role extra has an unhandled ordinal or cannot be read; both cases lead to
        // the generic animal title with the scan and country buttons.
        boolean unknownSubject = false;
        try{
            // Without the extra the type keeps its default, COW.
            AnimalRole givenType = (AnimalRole)getIntent().getExtras().getSerializable("norvoNexType");
            if (givenType != null) {
                norvoNexType = givenType;
                // title and buttons depend on the position of the ear mark type
                switch(norvoNexType.ordinal()){
                    case 1:
                        title = getText(R.string.norvonex_title_calf);
                        countryButton.setVisibility(View.VISIBLE);
                        scanButton.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        title = getText(R.string.norvonex_title_father);
                        countryButton.setVisibility(View.VISIBLE);
                        scanButton.setVisibility(View.VISIBLE);
                        // Only ordinal 2 shows the new ear mark button and registers its listener,
                        // so onClick can only see that button in this case.
                        newNorvoNexButton.setVisibility(View.VISIBLE);
                        newNorvoNexButton.setOnClickListener(this);
                        break;
                    case 3:
                        title = getText(R.string.norvonex_title_mother);
                        countryButton.setVisibility(View.VISIBLE);
                        scanButton.setVisibility(View.VISIBLE);
                        break;
                    default:
                        unknownSubject = true;
                        break;
                }

            }
        } catch(Exception e){
            // A failure to read or cast the extra is logged only when debug logging is enabled for
            // that tag.
            if (Log.isLoggable("BramevelLib", Log.DEBUG)) {
                Log.d("BramevelLib", "ear mark type could not be read - default configuration is used");
            }
            unknownSubject = true;
        }

        if (unknownSubject) {
            title = getText(R.string.norvonex_title_animal);
            scanButton.setVisibility(View.VISIBLE);
            countryButton.setVisibility(View.VISIBLE);
        }

        // Without a role extra the title stays null, so the action bar keeps its current title and
        // all buttons stay hidden.
        if (actionBar != null && title != null){
            actionBar.setTitle(title);
        }

        // creating the norvonex list, selected by the position of the ear mark type
        items = new ArrayList<>();
        // Ordinal 0 takes every birth record's ear mark without validation; ordinals 1 to 3 use
        // the collect methods, which replace items themselves; any other ordinal leaves the list
        // empty.
        switch (norvoNexType.ordinal()){
            case 0:
                for (BirthRecord item : farm.birthRecords) {
                    items.add(new NorvonexLabel(item.norvoNex, item.label()));
                }
                break;
            case 1:
                collectFreeEarMarks();
                break;
            case 2:
                collectTransferredEarMarks();
                break;
            case 3:
                collectOlderEarMarks();
                break;
        }

        // adding adapter to resultlist
        adapter = new ArrayAdapter<>(this, R.layout.norvonex_list_item, items);

        // set resultlist to result list view
        resultList = (ListView) findViewById(R.id.list);
        resultList.setAdapter(adapter);
        resultList.setOnItemClickListener(this);

        // add filter listener to textview

        searchField = (EditText) findViewById(R.id.searchfield);
        // Every edit runs applyFilter through afterTextChanged.
        searchField.addTextChangedListener(this);
    }

    @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Read from the list view, so the position refers to the currently filtered adapter, not
        // to items.
        NorvonexLabel norvonexLabel = (NorvonexLabel) resultList.getItemAtPosition(position);
        returnNorvoNex(norvonexLabel.norvonex);
    }

    @Override public final void afterTextChanged(Editable s) {
        // Refilters after every change to the search text; the other two TextWatcher callbacks do
        // nothing.
        applyFilter();
    }

    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void onClick(View v) {

        if (v == newNorvoNexButton){
            // creates an intent for norvonex input
            Intent norvonexInputHitIntent = new Intent(this, NewNorvoNexInputHitActivity.class);
            norvonexInputHitIntent.putExtra("mkwFarm", farm);
            norvonexInputHitIntent.putExtra("titleString", getString(R.string.norvonex_title_father));
            norvonexInputHitIntent.putExtra("promptString", getString(R.string.norvonex_prompt));

            CountryType countryType;
            // A new ear mark may come from any country.
            countryType = CountryType.ALL;

            norvonexInputHitIntent.putExtra("countryType", countryType);

            // The new ear mark comes back with request code 1 as "resultNorvonex" and is returned
            // directly.
            startActivityForResult(norvonexInputHitIntent, 1);

        }

        if (v == scanButton) {
            // Starts an external barcode scanner through its SCAN action; the answer comes back as
            // request 2 with the SCAN_RESULT extra.
            startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), 2);
        }

        if (v == countryButton) {
            Intent i = new Intent(this, CountrySelectionActivity.class);

            CountryType countryType;
            // Fathers may come from any country; every other role is limited to the EU list.
            if (norvoNexType.equals(AnimalRole.FATHER))
                countryType = CountryType.ALL;
            else
                countryType = CountryType.EU;

            i.putExtra("countryType", countryType);

            // The chosen country comes back as request 0 and is applied as a filter.
            startActivityForResult(i, 0);
        }
    }
}
