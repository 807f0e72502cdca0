/*
 * Creates a telemetry service connection, on request of the Play services API machinery, from the
 * arguments it is given.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

/**
 * Builds the connection to the client telemetry service for TelemetryClient's API.
 */
public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    /**
     * kind is ignored; the builder keeps no state.
     */
    public TelemetryClientBuilder(int kind) {
    }

    /**
     * Each call makes a new connection and forwards all six arguments to it unchanged.
     */
    public TelemetryServiceConnection buildClient(Context context, Looper looper, ClientSettings settings, TelemetryLoggingOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        return new TelemetryServiceConnection(context, looper, settings, options, callbacks, failureListener);
    }
}
