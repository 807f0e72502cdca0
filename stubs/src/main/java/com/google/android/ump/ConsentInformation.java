// Stands in for the consent SDK's ConsentInformation (com.google.android.ump, AAR only): no consent service can be had here, so an update runs on a background thread and answers that no consent form is needed.
package com.google.android.ump;

import android.app.Activity;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * The parameters are ignored, where the SDK sends them with its request to the consent
     * service.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        executor.execute(() -> {
            try {
                activity.runOnUiThread(onSuccess::onConsentInfoUpdateSuccess);
            } catch (RuntimeException e) {
                onFailure.onConsentInfoUpdateFailure(new FormError(0, String.valueOf(e)));
            }
        });
    }
}
