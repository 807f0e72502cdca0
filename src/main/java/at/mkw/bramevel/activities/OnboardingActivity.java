package at.mkw.bramevel.activities;

import util.Callback;

import task.LoadTask;

import report.Reporter;

import farm.FarmCallback;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import at.mkw.bramevel.R;

import java.util.concurrent.Executor;

import di.ComponentHolder;
import di.Injector;
import di.OnboardingComponent;
import di.OnboardingViewModel;

import ui.ClickHandler;

import listener.CheckHandler;

/**
 * First-run screen. It starts the background load, and the data-protection checkbox listener is
 * given the accept button.
 */
public final class OnboardingActivity extends ComponentActivity {
    public static final int initialIndex = 0;

    public OnboardingViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        Reporter reporter = new Reporter(8);
        OnboardingComponent component =
                (OnboardingComponent) ((ComponentHolder) Injector.get(this).holder).get();
        FarmCallback farmCallback = new FarmCallback(this);
        Callback callback = new Callback(4);

        // mark the component as requested and run the load task on its executor
        synchronized (component.lock) {
            // The flag is written under the component's lock so that other threads reading it
            // under the same lock see the request.
            component.requested = true;
        }
        Injector injector = component.injector;
        LoadTask loadTask = new LoadTask(injector, this, reporter, farmCallback, callback, 4, false);
        ((Executor) injector.executor).execute(loadTask);

        TextView documentLinkText = findViewById(R.id.document_link_text);
        documentLinkText.setMovementMethod(LinkMovementMethod.getInstance());

        Button confirmButton = findViewById(R.id.accept_button);
        confirmButton.setOnClickListener(new ClickHandler(3, this));

        CheckBox checkBox = findViewById(R.id.check_dataprotection);
        checkBox.setOnCheckedChangeListener(new CheckHandler(confirmButton, 1));
    }
}
