package app.telemetry;

import api.ConnectionCallback;
import api.ConnectionFailureListener;

import service.ServiceClientBase;
import service.TelemetryOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import feature.ServiceFeature;

import featuresets.TelemetryFeatures;

import settings.ConnectionSettings;

/**
 * Connection to the client telemetry service.
 */
public final class TelemetryServiceConnection extends ServiceClientBase {
    public final TelemetryOptions callbacks;

    public TelemetryServiceConnection(Context context, Looper looper, ConnectionSettings commonConnInfo, TelemetryOptions batchCallback, ConnectionCallback connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        super(context, looper, 270, commonConnInfo, connectionCallbacks, connectionFailedListener);
        callbacks = batchCallback;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        TelemetryOptions options = callbacks;
        // Throws NullPointerException if callbacks is null. Otherwise the options add nothing, and
        // the extras are always empty.
        options.getClass();
        return new Bundle();
    }

    @Override
    public final String getStartServiceAction() {
        // This action and the descriptor below must name the same remote service, or binding finds
        // the wrong interface.
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }

    @Override
    public final int minimumServiceVersion() {
        return 203400000;
    }

    @Override
    public final ServiceFeature[] getRequiredFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // An in-process binder returns its local object, and that object is reused if it is
        // already a proxy. Otherwise, including when the call returns null, the binder is wrapped
        // in a new proxy.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof TelemetryServiceProxy ?
                (TelemetryServiceProxy) localInterface :
                new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 2);
    }

}
