package app.telemetry;

import android.content.Context;
import android.os.Looper;

import api.ConnectionCallback;
import api.ConnectionFailureListener;

import service.TelemetryOptions;

import settings.ConnectionSettings;

/**
 * Builds the connection to the client telemetry service for TelemetryClient's API.
 */
public final class TelemetryClientBuilder {
    public TelemetryClientBuilder(int kind) {
    }

    public TelemetryServiceConnection buildClient(Context context, Looper looper, ConnectionSettings settings, TelemetryOptions options, ConnectionCallback callbacks, ConnectionFailureListener failureListener) {
        return new TelemetryServiceConnection(context, looper, settings, options, callbacks, failureListener);
    }
}
