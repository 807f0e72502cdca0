/*
 * Lets the user edit one animal name, checks it on every change and returns it upper-cased. The
 * confirm button's label doubles as the state. It reads the cancel text until a check passes and
 * the save text afterwards. onClick compares that label to choose RESULT_CANCELED, or RESULT_OK
 * with a "resultName" extra. An optional "nameString" extra seeds the field and is checked at
 * once.
 */
package at.mkw.bramevel.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import at.mkw.bramevel.R;

import java.io.Serializable;

import app.farm.BaseActivity;
import app.validation.NameValidator;
import app.validation.ValidationException;

public class AnimalNameInputActivity extends BaseActivity
    implements OnClickListener, TextWatcher
{
  public EditText nameInput;
  public Button confirmButton;

  public TextView statusText;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_animal_name_input);

    confirmButton = (Button) findViewById(R.id.buttonOk);
    confirmButton.setOnClickListener(this);
    
    // Starting on the cancel label means that pressing the button before any check has passed ends
    // with RESULT_CANCELED.
    confirmButton.setText(getText(R.string.editBirthRecordCancel));

    nameInput = (EditText) findViewById(R.id.editTextNameInput);
    nameInput.addTextChangedListener(this);
    statusText = (TextView) findViewById(R.id.textStatusText);
    statusText.setText("");
    
    // getExtras() must be non-null here. Without a "nameString" extra the field stays empty and
    // the button stays on cancel.
    Serializable nameObject = getIntent().getExtras()
        .getSerializable("nameString");

    if (nameObject != null) {
      String initialValue = (String) nameObject;
      // The text watcher added above also runs validateName for this setText.
      nameInput.setText(initialValue);
      validateName();
    }
  }

  public final void validateName() {
    NameValidator nameValidator = new NameValidator(0);
    // Cleared before each check. When a failed check leaves message null, the button label and the
    // status text keep their previous state.
    nameValidator.message = "";
    try {
      String value = nameInput.getText().toString();
      // The check sees the upper-cased text, the same form onClick returns, so typing "bella" is
      // checked and returned as "BELLA".
      boolean valid = nameValidator.validate(value.toUpperCase());
      if (! valid) {
        String errorMessage = nameValidator.message;
        if (errorMessage != null) {
          statusText.setTextColor(Color.RED);
          confirmButton.setText(getText(R.string.editBirthRecordCancel));
          statusText.setText(errorMessage);
        }
      } else {
        confirmButton.setText(getText(R.string.editBirthRecordSave));
        statusText.setTextColor(Color.GREEN);
        statusText.setText(R.string.animalNameOK);
      }
    } catch (ValidationException e) {
    }

  }

  @Override
  public void onClick(View v) {
    if(v == confirmButton) {
      // The label set by validateName decides the outcome, so the result always matches the last
      // check shown.
      if (confirmButton.getText().equals(getText(R.string.editBirthRecordCancel))) {
        setResult(RESULT_CANCELED);
      } else {
        Intent result = new Intent();
        result.putExtra("resultName", nameInput.getText().toString()
            .toUpperCase());
        setResult(RESULT_OK, result);
      }
      finish();
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public final void afterTextChanged(Editable s) {
    validateName();
  }

}
