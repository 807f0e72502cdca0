/*
 * Runs the login screen for a farm number and password, or sends the user to onboarding when the
 * stored terms version is below 1. Saved credentials are read from the LoginData table into
 * savedLogins, which prefills the form and backs a dialog whose item and delete buttons come back
 * through onClick. The login button builds a PortalClient from the inputs and starts run() on a
 * new thread. That thread checks the login, fetches the Farm, stores the credentials when asked,
 * and opens the main menu with the farm. afterTextChanged decides whether the save checkbox is
 * offered, and run() reads that visibility to decide whether to save.
 */
package at.mkw.bramevel.activities;

import bramevel.hit.DecodeFailure;
import bramevel.hit.PortalClient;

import app.farm.InfoDialogRunner;

import app.ui.ItemListAdapter;

import app.bramevel.BramevelDatabaseHelper;

import model.SavedLogin;
import model.Farm;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import at.mkw.bramevel.App;
import at.mkw.bramevel.R;

import com.google.android.gms.internal.ads.ErrorDialogRunnable;

import androidx.appcompat.app.AppCompatActivity;

import preferences.AppPreferences;

import storage.DatabaseConnection;

import java.util.ArrayList;

public class LoginActivity extends AppCompatActivity
implements View.OnClickListener, Runnable, TextWatcher {

    /**
     * Built anew on every login tap from the current inputs, then read by run() on the worker
     * thread.
     */
    public PortalClient httpClient;
    public Button loginButton;
    public EditText farmNumberInput;
    public EditText passwordInput;
    public Button cancelButton;
    public ImageButton savedLoginsButton;
    public ProgressDialog progressDialog;
    public AlertDialog alertDialog;
    public AlertDialog savedLoginsDialog;
    public AlertDialog secondaryDialog;

    /**
     * Raw list of SavedLogin entries. It stays null until the first onResume loads it, and
     * afterTextChanged skips its checkbox logic while it is null.
     */
    public ArrayList savedLogins;
    public CheckBox saveLoginCheckBox;
    /**
     * Wraps the app's shared database helper; its database field is fetched from the helper before
     * each access, and the helper is closed afterwards.
     */
    public DatabaseConnection loginDataStore;

    /**
     * Wraps the current savedLogins list in a new dialog. loadSavedLogins replaces that list with
     * a new object, so this must run after every reload or the dialog keeps the old entries. The
     * onClick branches for the item and delete buttons expect each SavedLogin as the view's tag.
     */
    public final void buildSavedLoginsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                LoginActivity.this);
        builder.setTitle(R.string.saved_logins);
        ItemListAdapter adapter = new ItemListAdapter();
        adapter.context = this;
        adapter.items = this.savedLogins;
        builder.setAdapter(adapter, null);
        this.savedLoginsDialog = builder.create();

    }

    /**
     * Reads distinct FarmNumber and Password pairs from LoginData into a fresh list. It then
     * prefills the form with the first entry, or clears the form and hides the saved-logins button
     * when there are none.
     */
    public final void loadSavedLogins() {
        this.savedLogins = new ArrayList();

        this.loginDataStore.database = this.loginDataStore.helper.getWritableDatabase();
        String[] projection = {"LoginID", "Password", "Operator", "FarmNumber", "Adress"};
        Cursor cursor = this.loginDataStore.database
                .query(true, "LoginData", projection, null, null, null, null, null, null);

        // check whether any login data is stored
        boolean existLoginData;
        // The finally block closes this count cursor in every case, so a second identical query is
        // needed to read the rows.
        try {
            existLoginData = cursor.getCount() != 0;
        } finally {
            cursor.close();
        }

        if (existLoginData) {
            cursor = this.loginDataStore.database
                    .query(true, "LoginData", projection, null, null, null, null, null, null);

            // The do-while reads the first row before testing moveToNext; that is valid only
            // because the count check guaranteed at least one row.
            cursor.moveToFirst();

            do {
                String farmNumber = cursor.getString(cursor.getColumnIndexOrThrow("FarmNumber"));
                String password = cursor.getString(cursor.getColumnIndexOrThrow("Password"));

                this.savedLogins.add(new SavedLogin(farmNumber, password));

            } while (cursor.moveToNext());
            cursor.close();
        }
        this.loginDataStore.helper.close();

        if (this.savedLogins.size() > 0) {
            this.savedLoginsButton.setVisibility(View.VISIBLE);
            // Setting the farm number and then the password each fire afterTextChanged. After the
            // second call the pair equals a saved entry, so the save checkbox ends up hidden.
            this.farmNumberInput.setText(((SavedLogin) this.savedLogins
                    .get(0)).farmNumber);
            this.passwordInput.setText(((SavedLogin) this.savedLogins
                    .get(0)).password);
        } else {
            this.savedLoginsButton.setVisibility(View.GONE);

            this.farmNumberInput.setText("");
            this.passwordInput.setText("");
        }
    }

    /**
     * Called from the worker thread, so the dialog is posted to the UI thread. The exception
     * message is appended in parentheses when present: message "timeout" gives the no-connection
     * text plus " (timeout)", and a null or empty message adds nothing.
     */
    public final void showError(Exception e){
        Log.w("BramevelLib", e);
        String message = e.getMessage();

        String messageEnding = (message == null || message.equals("")) ? ""
                : " ("+message+")";
        String errorMessage = this.getString(R.string.error_no_connection)
                + messageEnding;
        runOnUiThread(new ErrorDialogRunnable(this, errorMessage, 11, false));
    }

    @Override
    public void onClick(View v) {
        // The credentials are read here on the UI thread before the worker starts, so run() only
        // works with the client built from them.
        if (v == this.loginButton) {
            // get user data from the input fields
            this.httpClient = App.createPortalClient(
                    farmNumberInput.getText().toString(),
                    passwordInput.getText().toString());

            this.progressDialog = ProgressDialog.show(LoginActivity.this,
                    getText(R.string.progressdialog_wait_title_login),
                    getText(R.string.progressdialog_wait_message_login), true);

            // execute the login request
            new Thread(this).start();
        } else if (v == this.cancelButton) {
            LoginActivity.this.finish();
        } else if (v == this.savedLoginsButton) {
            this.savedLoginsDialog.show();
        } else if (v.getId() == R.id.saved_logins_list_listitem_button) {
            SavedLogin savedLogin = (SavedLogin) v.getTag();
            farmNumberInput.setText(savedLogin.farmNumber);
            passwordInput.setText(savedLogin.password);

            savedLoginsDialog.dismiss();
        } else if (v.getId() == R.id.delete_saved_login_button){
            SavedLogin savedLogin = (SavedLogin) v.getTag();
            loginDataStore.database = loginDataStore.helper.getWritableDatabase();
            loginDataStore.database.delete("LoginData", "FarmNumber= ?",
                    new String[]{savedLogin.farmNumber});
            loginDataStore.helper.close();

            savedLoginsDialog.dismiss();

            loadSavedLogins();
            buildSavedLoginsDialog();

            // contains uses SavedLogin equality; once the entry is gone, the current credentials
            // may be saved again, so the checkbox is offered.
            if(!savedLogins.contains(savedLogin)){
                saveLoginCheckBox.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // When this check fails, no view or data store is bound; onResume repeats the same check
        // so it never touches those null fields.
        if(AppPreferences.prefs.getInt("terms-version", 0) >= 1){
            // show the login screen
            this.setContentView(R.layout.loginactivity);

            this.loginButton = (Button) this.findViewById(R.id.loginactivity_loginButton);
            this.loginButton.setOnClickListener(this);

            this.cancelButton = (Button) this.findViewById(R.id.loginactivity_cancelButton);
            this.cancelButton.setOnClickListener(this);

            this.farmNumberInput = (EditText) this.findViewById(R.id.loginactivity_farmNumber_input);
            this.farmNumberInput.addTextChangedListener(this);

            this.passwordInput = (EditText) this.findViewById(R.id.loginactivity_password_input);
            this.passwordInput.addTextChangedListener(this);
            this.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.passwordInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

            this.savedLoginsButton = (ImageButton) this
                    .findViewById(R.id.loginactivity_saved_logins_button);
            this.savedLoginsButton.setOnClickListener(this);

            this.saveLoginCheckBox = (CheckBox) this.findViewById(R.id.loginactivity_save_login_checkbox);

            this.loginDataStore = new DatabaseConnection(
                    (BramevelDatabaseHelper) ((App) getApplication()).databaseHelper.getValue());
        } else {
            Intent openOnboardingActivity = new Intent(
                    LoginActivity.this, OnboardingActivity.class);
            // These flags start onboarding in a new task and clear any activities above an
            // existing instance of it.
            openOnboardingActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(openOnboardingActivity);
        }

    }

    @Override
    public final void onResume() {
        if (AppPreferences.prefs.getInt("terms-version", 0) >= 1) {
            // Reload before rebuild, so returning to this screen reflects logins saved or deleted
            // in the meantime.
            this.loadSavedLogins();
            this.buildSavedLoginsDialog();
        }
        super.onResume();
    }

    @Override
    public final void run() {
        try {
            if (httpClient.isLoggedIn() == true) {
                // get additional data for the Farm object
                Farm farm = httpClient.fetchInfo();

                if(farm == null){
                    runOnUiThread(new InfoDialogRunner(LoginActivity.this));
                } else {
                    // The checkbox is visible only when the typed pair is not already saved, which
                    // keeps duplicate rows out of LoginData. A row is written only if the user
                    // also ticked it.
                    if (saveLoginCheckBox.getVisibility() == View.VISIBLE) {
                        if (saveLoginCheckBox.isChecked()) {
                            BramevelDatabaseHelper loginDatabaseHelper =
                                    (BramevelDatabaseHelper) ((App) getApplication()).databaseHelper.getValue();
                            SQLiteDatabase database = loginDatabaseHelper
                                                            .getWritableDatabase();
                            String farmNumber = farmNumberInput.getText()
                                                            .toString();
                            String password = passwordInput.getText()
                                                            .toString();
                            // Operator comes from the fetched farm, Adress is stored as null and
                            // Email as an empty string.
                            String operator = farm.operatorName;
                            ContentValues values = new ContentValues();
                            values.put("FarmNumber", farmNumber);
                            values.put("Password", password);
                            values.put("Operator", operator);
                            values.put("Adress", (String) null);
                            values.put("Email", "");
                            database.insert("LoginData", null, values);
                            loginDatabaseHelper.close();
                        }
                    }
                    // go to next activity
                    Intent openMainFlowMenuActivity = 
                                    new Intent(LoginActivity.this,
                                               MainFlowMenuActivity.class);
                    // MainFlowMenuActivity reads the farm back from this "farm" extra and throws
                    // if it is missing.
                    openMainFlowMenuActivity.putExtra("farm", farm);
                    startActivity(openMainFlowMenuActivity);
                }
            } else {
                String errorMessage = getString(R.string.error_invalid_login);
                runOnUiThread(new ErrorDialogRunnable(this,
                                                errorMessage,
                                                11,
                                                false));
            }
        } catch (DecodeFailure e){
            runOnUiThread(new InfoDialogRunner(this));
        } catch (Exception e) {
            showError(e);
        } finally {
            // close the progress dialog
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        }
    }

    /**
     * Compares the typed pair with every saved entry through SavedLogin equality. It hides the
     * save checkbox on a match and shows it otherwise.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        if (this.savedLogins != null) {

            String farmNumber = this.farmNumberInput
                                .getText()
                                .toString();
            String password = this.passwordInput.getText().toString();
            SavedLogin login = new SavedLogin(farmNumber, password);

            if (savedLogins.contains(login)) {
                this.saveLoginCheckBox.setVisibility(View.GONE);
            } else {
                this.saveLoginCheckBox.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
            int after) {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each dialog that was created is dismissed so none outlives the activity.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.alertDialog != null) {
            this.alertDialog.dismiss();
        }
        if (this.secondaryDialog != null) {
            this.secondaryDialog.dismiss();
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
