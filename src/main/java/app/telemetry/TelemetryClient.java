/*
 * GoogleApi client for the client telemetry API, whose Api descriptor is built once, when the
 * class loads.
 */
package app.telemetry;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.ApiOptions;
import com.google.android.gms.common.api.Api.ClientKey;
import com.google.android.gms.common.api.GoogleApi;

import android.content.Context;

public final class TelemetryClient extends GoogleApi {
    public static final Api CLIENT_TELEMETRY_API;
    static {
        // The key, builder and Api are held statically, so the same descriptor instance is
        // available to pass into every client.
        ClientKey clientKey = new ClientKey(10);
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        CLIENT_TELEMETRY_API = new Api("ClientTelemetry.API", clientBuilder, clientKey, 10);
    }

    /**
     * Passes every argument to GoogleApi unchanged.
     */
    public TelemetryClient(Context context, Api api, ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
