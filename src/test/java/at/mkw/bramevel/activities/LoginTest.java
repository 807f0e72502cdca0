/*
 * Robolectric tests drive the login screen through the terms gate, a login against a local
 * PortalServer and the saved logins read from the LoginData table. A login either ends in an error
 * dialog or starts MainFlowMenuActivity with the fetched Farm. The await helper polls the main
 * looper so that results posted back from background work become visible. loginScreen stores an
 * accepted terms version first, because without it LoginActivity forwards to OnboardingActivity,
 * as the first test shows.
 */
package at.mkw.bramevel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import app.bramevel.BramevelDatabaseHelper;
import at.mkw.bramevel.App;
import at.mkw.bramevel.R;
import hitier.PortalServer;
import java.util.List;
import java.util.function.Supplier;
import model.Farm;
import model.SavedLogin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import preferences.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /** Waits for the work of a background thread that the main looper finishes. */
    static <T> T await(Supplier<T> done) throws InterruptedException {
        // This makes up to 500 rounds with a 10 ms sleep, about five seconds in all. Each round
        // first runs the queued main-looper tasks and then asks done, so a result posted by a
        // background thread is seen in the same round. A null answer means not yet.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = done.get();
            if (value != null) return value;
            Thread.sleep(10);
        }
        // This is reached only when done never returned a non-null value within the rounds.
        throw new AssertionError("timed out");
    }

    static LoginActivity loginScreen() {
        // commit, unlike apply, writes synchronously, so the accepted terms version is stored
        // before the activity below reads it.
        AppPreferences.prefs.edit().putInt("terms-version", 1).commit();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void termsMustBeAcceptedBeforeTheLogin() {
        // No terms version is stored here, so setting up the login screen starts
        // OnboardingActivity, and that intent is taken next.
        LoginActivity gate = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = shadowOf(gate).getNextStartedActivity();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        Button accept = onboarding.findViewById(R.id.accept_button);
        // The accept button stays disabled until the data-protection box is checked.
        assertFalse(accept.isEnabled());
        ((CheckBox) onboarding.findViewById(R.id.check_dataprotection)).setChecked(true);
        accept.performClick();

        // Accepting stores terms version 1 and then starts LoginActivity again, which now shows
        // its form.
        assertEquals(1, AppPreferences.prefs.getInt("terms-version", 0));
        Intent login = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(LoginActivity.class, login).setup().get().loginButton);
    }

    @Test
    public void loginOpensTheFarmOrTellsWhatIsWrong() throws Exception {
        PortalServer portal = new PortalServer();
        // start returns the server's address, and storing it under portal-address points the login
        // code at this local server.
        AppPreferences.prefs.edit().putString("portal-address", portal.start()).commit();
        LoginActivity login = loginScreen();
        login.farmNumberInput.setText("091234567890001");
        login.passwordInput.setText("falsch");
        login.loginButton.performClick();
        // While the request runs, the latest dialog is the ProgressDialog, so the lambda answers
        // null until another AlertDialog replaces it, which is the error.
        AlertDialog error = await(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog
                ? null : ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(login.getString(R.string.error_invalid_login), shadowOf(error).getMessage());

        // The second attempt uses the password the server accepts and checks the save box, so this
        // login is stored.
        login.passwordInput.setText("kuhstall");
        login.saveLoginCheckBox.setChecked(true);
        login.loginButton.performClick();
        // getNextStartedActivity stays null until the background login finishes and starts the
        // menu.
        Intent menu = await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(MainFlowMenuActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("Hof Huber", ((Farm) menu.getSerializableExtra("farm")).operatorName);
        // A freshly built login screen reloads the saved logins and shows the one stored above
        // exactly once.
        assertEquals(List.of(new SavedLogin("091234567890001", "kuhstall")), loginScreen().savedLogins);
        portal.stop();
    }

    @Test
    public void savedLoginIsPickedAndDeleted() {
        // Rows are inserted straight into the app database before the screen is built, so
        // LoginActivity finds them when it is created.
        SQLiteDatabase db = ((BramevelDatabaseHelper) ((App) RuntimeEnvironment.getApplication())
                .databaseHelper.getValue()).getWritableDatabase();
        for (String[] saved : new String[][] {{"091234567890001", "kuhstall"}, {"051234567890002", "weide"}}) {
            ContentValues row = new ContentValues();
            row.put("FarmNumber", saved[0]);
            row.put("Password", saved[1]);
            db.insert("LoginData", null, row);
        }
        LoginActivity login = loginScreen();
        // The first stored row fills the input, and the save box is hidden while the shown login
        // is already stored.
        assertEquals("091234567890001", login.farmNumberInput.getText().toString());
        assertEquals(View.GONE, login.saveLoginCheckBox.getVisibility());
        login.savedLoginsButton.performClick();
        ListView list = login.savedLoginsDialog.getListView();
        // Position 1 is built straight from the adapter, so clicking it copies the second login
        // into both inputs.
        View second = list.getAdapter().getView(1, null, list);
        second.performClick();
        assertEquals("051234567890002", login.farmNumberInput.getText().toString());
        assertEquals("weide", login.passwordInput.getText().toString());

        // The delete button inside that row removes its login while the inputs still hold it, and
        // the save box becomes visible again.
        second.findViewById(R.id.delete_saved_login_button).performClick();
        assertEquals(List.of(new SavedLogin("091234567890001", "kuhstall")), login.savedLogins);
        assertEquals(View.VISIBLE, login.saveLoginCheckBox.getVisibility());
    }
}
