/*
 * Builds the first-run screen and starts a background consent information request through Google's
 * User Messaging Platform. The result goes to a ConsentLoadedListener that holds this activity,
 * and a failure is only logged. The document text gets clickable links, the accept button gets a
 * TermsAcceptListener, and the data-protection checkbox's change listener is given that same
 * button.
 */
package at.mkw.bramevel.activities;

import farm.ConsentLoadedListener;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import at.mkw.bramevel.R;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import ui.TermsAcceptListener;

import listener.CheckHandler;

/**
 * First-run screen. It asks for the consent information, and the data-protection checkbox
 * listener is given the accept button.
 */
public final class OnboardingActivity extends ComponentActivity {
    public static final int initialIndex = 0;

    public ConsentForm consentForm;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        // Default request parameters, built with no extra settings.
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentLoadedListener loadedListener = new ConsentLoadedListener(this);
        // A failed update is only written to the warning log under "BramevelLib". onCreate carries
        // on, so the rest of the screen still works without consent data.
        ConsentInformation.OnConsentInfoUpdateFailureListener failureListener =
                error -> Log.w("BramevelLib", "consent information not loaded: " + error.getMessage());

        // the consent information is loaded in the background
        consentInformation.requestConsentInfoUpdate(this, parameters, loadedListener, failureListener);

        TextView documentLinkText = findViewById(R.id.document_link_text);
        // Without this movement method, links in the text would be shown but could not be tapped.
        documentLinkText.setMovementMethod(LinkMovementMethod.getInstance());

        Button confirmButton = findViewById(R.id.accept_button);
        confirmButton.setOnClickListener(new TermsAcceptListener(this));

        CheckBox checkBox = findViewById(R.id.check_dataprotection);
        checkBox.setOnCheckedChangeListener(new CheckHandler(confirmButton));
    }
}
