/*
 * Records that the user accepted the current terms and moves on to login: a click stores
 * TERMS_VERSION under "terms-version", starts the login screen and closes the screen it was built
 * with.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import at.mkw.bramevel.activities.LoginActivity;
import preferences.AppPreferences;

/** Accepting the terms: stores the accepted terms version and opens a fresh login screen. */
public final class TermsAcceptListener implements View.OnClickListener {
    public static final int TERMS_VERSION = 1;
    public final Activity activity;

    public TermsAcceptListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // apply() writes to disk in the background, but the in-memory preferences already hold the
        // new version when the login screen starts.
        AppPreferences.prefs.edit().putInt("terms-version", TERMS_VERSION).apply();
        activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }
}
