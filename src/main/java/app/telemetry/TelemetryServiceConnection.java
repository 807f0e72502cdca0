/*
 * Binds to the client telemetry service through GmsClient. It supplies the start action, service
 * descriptor, minimum APK version and features the base class needs in order to connect. The
 * logging options are kept but only null-checked when request extras are built, and service
 * binders are wrapped in TelemetryServiceProxy.
 */
package app.telemetry;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import com.google.android.gms.internal.base.TelemetryFeatures;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * Connection to the client telemetry service.
 */
public final class TelemetryServiceConnection extends GmsClient {
    public final TelemetryLoggingOptions options;

    public TelemetryServiceConnection(Context context, Looper looper, ClientSettings settings, TelemetryLoggingOptions loggingOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // 270 goes to GmsClient as this client's service id, and the callbacks and failure
        // listener are handed to the base class unchanged.
        super(context, looper, 270, settings, connectionCallbacks, connectionFailedListener);
        options = loggingOptions;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // Throws NullPointerException if options is null. Otherwise the options add nothing, and
        // the extras are always empty.
        options.getClass();
        return new Bundle();
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // The local interface is reused only when it is already a TelemetryServiceProxy.
        // Otherwise, including the usual null from a remote binder, the binder is wrapped in a new
        // proxy with the same descriptor as getServiceDescriptor().
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof TelemetryServiceProxy ?
                localInterface :
                new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 2);
    }

}
