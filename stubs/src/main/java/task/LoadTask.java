// Stands in for the consent SDK's consent-information update (obfuscated name): no consent service can be had here, so it answers that no consent form is needed.
package task;

import android.app.Activity;

import di.ComponentHolder;
import di.Injector;
import di.OnboardingComponent;
import farm.FarmCallback;
import report.Reporter;
import util.Callback;

public final class LoadTask implements Runnable {
    private final Injector injector;
    private final Activity activity;
    private final FarmCallback onSuccess;
    private final Callback onFailure;

    public LoadTask(Injector injector, Activity activity, Reporter parameters, FarmCallback onSuccess,
            Callback onFailure, int kind, boolean flag) {
        this.injector = injector;
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        try {
            OnboardingComponent component = (OnboardingComponent) ((ComponentHolder) injector.holder).get();
            synchronized (component.lock) {
                component.formRequired = false;
                component.requested = false;
            }
            activity.runOnUiThread(onSuccess);
        } catch (RuntimeException e) {
            onFailure.onFailure(e);
        }
    }
}
