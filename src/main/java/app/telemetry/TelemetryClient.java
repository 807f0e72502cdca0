package app.telemetry;

import api.ApiClient;
import api.ClientConfig;
import api.ClientOptions;

import android.content.Context;

import descriptors.ApiDescriptor;

import keys.ClientToken;

public final class TelemetryClient extends ApiClient {
    /**
     * Built once when the class loads and shared by every client of this API.
     */
    public static final ApiDescriptor CLIENT_TELEMETRY_API;
    static {
        ClientToken telemetryComm = new ClientToken(10);
        TelemetryClientBuilder telemetryComm2 = new TelemetryClientBuilder(0);
        CLIENT_TELEMETRY_API = new ApiDescriptor("ClientTelemetry.API", telemetryComm2, telemetryComm, 10);
    }

    /**
     * Passes every argument to ApiClient unchanged.
     */
    public TelemetryClient(Context telemetryContext, ApiDescriptor telemetryApiOptions, ClientOptions komm, ClientConfig exceptions) {
        super(telemetryContext, telemetryApiOptions, komm, exceptions);
    }
}
