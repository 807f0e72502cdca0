/*
 * Collects an ear mark as a country code plus a number, checks it after each change and returns it
 * as an EarMark under "resultNorvonex". onCreate requires the "mkwFarm" extra and builds the
 * validator from that farm. The country can be picked in CountrySelectionActivity (request 0), and
 * the number can be scanned (request 1). validateNorvoNex switches the confirm button between its
 * cancel and OK labels. onClick reads that label to decide whether to cancel or return the entered
 * value. A valid scan returns the value at once, without going through the button.
 */
package at.mkw.bramevel.activities;

import app.farm.BaseActivity;

import model.CountryType;
import model.EarMark;
import model.Farm;

import scan.ScanResultParser;

import androidx.appcompat.app.ActionBar;

import app.validation.OwnNorvoNexValidator;
import app.validation.ValidationException;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import at.mkw.bramevel.R;

/**
 * Generic EarTag input from type + number
 */
public class NewNorvoNexInputActivity extends BaseActivity implements View.OnClickListener,
        TextWatcher {
    /**
     * Built once the farm is read and replaced by subclasses after super.onCreate, so it always
     * checks against the farm from the extras.
     */
    public OwnNorvoNexValidator validator;

    /**
     * Its label is the country code that validateNorvoNex and both result paths read back, so the
     * button text doubles as state.
     */
    public Button countryButton;
    public EditText numberInput;
    public TextView statusText;
    public Button confirmButton;
    public ImageButton scanButton;
    public CountryType countryType;
    public Farm farm;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.number_input);

        // retrieve components
        countryButton = findViewById(R.id.country_button);
        countryButton.setOnClickListener(this);
        confirmButton = findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
        // Starting with the cancel label means pressing confirm before any valid input ends the
        // screen with RESULT_CANCELED.
        confirmButton.setText(getText(R.string.ok_confirm_cancel));
        numberInput = findViewById(R.id.et_norvonex);
        // Every edit to the number field runs validateNorvoNex through afterTextChanged, so the
        // confirm button and status text follow the input.
        numberInput.addTextChangedListener(this);
        statusText = findViewById(R.id.status_text);
        statusText.setText("");
        scanButton = findViewById(R.id.scan_button);
        scanButton.setOnClickListener(this);

        // The title is applied only when it is non-empty and an action bar exists; otherwise the
        // default title stays.
        String activityTitle = getIntent().getExtras().getString("titleString");
        ActionBar ab = getSupportActionBar();
        if (null != activityTitle && !activityTitle.equals("") && null != ab) {
            ab.setTitle(activityTitle);
        }

        TextView promptBox = findViewById(R.id.prompt_text);
        // An empty or missing prompt keeps the layout's own prompt text.
        String promptText = getIntent().getExtras().getString("promptString");
        if (null != promptText && !promptText.equals("")) {
            promptBox.setText(promptText);
        }

        final Bundle extras = getIntent().getExtras();

        // active farm
        this.farm = (Farm) extras.getSerializable("mkwFarm");
        // The farm is required because the validator is built from it; without it the screen
        // cannot start.
        if (this.farm == null) {
            throw new IllegalArgumentException("EXTRA_FARM is not configured properly.");
        }
        validator = new OwnNorvoNexValidator(farm);

        EarMark givenNorvoNex = null;
        // The country is set before the number, so the validation fired by the number's text
        // listener already sees the given country. The explicit call below then validates a second
        // time.
        if ((givenNorvoNex = (EarMark) extras.getSerializable("norvonexToEdit")) != null) {
            countryButton.setText(givenNorvoNex.country);
            numberInput.setText(givenNorvoNex.number);
            validateNorvoNex(); // trigger validation
        }

        // A missing "countryType" extra leaves countryType null, and a read failure is only logged
        // at debug level. Either way the value is passed unchanged to the country selection.
        try {
            countryType = (CountryType) extras.getSerializable("countryType");
        } catch (Exception e) {
            if (Log.isLoggable("BramevelLib", Log.DEBUG)) {
                Log.d("BramevelLib", "given country type can not be read: set to default: " +
                        countryType);
            }
        }
    }

    // Validates user input and sets the conform button accordingly.
    public final boolean validateNorvoNex() {
        // Stays false on a failed check and when ValidationException is thrown, so callers such as
        // the scan path never return an unchecked value.
        boolean valid = false;
        try {
            final String countryString = countryButton.getText().toString();
            final String numberString = numberInput.getText().toString();
            // The EarMark is rebuilt from the current widget texts on every call, so it reflects
            // the last edit or selection.
            final EarMark norvonex = new EarMark(countryString, numberString);
            if (validator.validate(norvonex)) {
                confirmButton.setText(getText(R.string.ok_confirm_ok));
                statusText.setTextColor(Color.GREEN);
                statusText.setText(R.string.common_norvonex_valid);
                valid = true;
            } else {
                // When validation fails without a message, the status text and button label stay
                // as the previous call left them.
                if (null != validator.message) {
                    statusText.setTextColor(Color.RED);
                    confirmButton.setText(getText(R.string.ok_confirm_cancel));
                    statusText.setText(validator.message);
                }
            }
        } catch (ValidationException e) {
            // should not happen
        }
        return valid;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 0 is the country selection, and only a non-null result matters here, whatever
        // the result code. The text before the first space becomes the country, so "AB Name" puts
        // "AB" on the button. A value with no space is used whole.
        if (requestCode == 0) {
            if (data != null) {
                String selectedElementObj = data.getExtras().getString("seletedElementObject");
                if (selectedElementObj != null) {
                    String[] splitted = selectedElementObj.split(" ");
                    countryButton.setText(splitted[0]);
                    validateNorvoNex();
                }
            }
        }

        if (requestCode == 1 && resultCode == RESULT_OK) {
            String content = data.getStringExtra("SCAN_RESULT");
            // The scanned content is parsed against the currently shown country, and an empty
            // result leaves the number field untouched.
            String label = ScanResultParser.parse(countryButton.getText().toString(), content);
            if (label.length() > 0) {
                // Setting the text also runs validateNorvoNex through afterTextChanged before the
                // explicit check below.
                numberInput.setText(label);
                // A valid scan returns the norvonex straight away, without waiting for the confirm
                // button.
                if (validateNorvoNex() == true) {
                    final Intent intent = new Intent();
                    final String country = countryButton.getText().toString();
                    final String norvonexString = numberInput.getText().toString();
                    final EarMark norvonex = new EarMark(country, norvonexString);
                    intent.putExtra("resultNorvonex", norvonex);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // countryType may be null here if the extra was absent or could not be read, and it is
        // passed on as is.
        if (v == countryButton) {
            final Intent intentTypeSelection;
            intentTypeSelection = new Intent(this, CountrySelectionActivity.class);
            intentTypeSelection.putExtra("countryType", countryType);
            startActivityForResult(intentTypeSelection, 0);
        }
        if (v == confirmButton) {
            // The button label decides the outcome. The cancel label ends the screen with
            // RESULT_CANCELED, and any other label returns the current norvonex.
            if (confirmButton.getText().equals(getText(R.string.ok_confirm_cancel))) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                final Intent intent = new Intent();
                final String country = countryButton.getText().toString();
                final String norvonexString = numberInput.getText().toString();
                final EarMark norvonex = new EarMark(country, norvonexString);
                intent.putExtra("resultNorvonex", norvonex);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        if (v == scanButton) {
            // Starts the ZXing barcode scanner by its intent action, and the scan comes back as
            // request 1 with the "SCAN_RESULT" extra.
            startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), 1);
        }
    }

    /**
     * Needed by TextWatcher but unused, because validation runs only once an edit is complete.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Also unused, for the same reason as onTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        validateNorvoNex(); // trigger validation
    }
}
