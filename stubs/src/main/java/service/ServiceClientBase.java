package service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ConnectionCallback;
import api.ConnectionFailureListener;

import feature.ServiceFeature;

import settings.ConnectionSettings;

/** Stands in for Play services' GmsClient: what a client says about the remote service it binds to. Play services is not here. */
public abstract class ServiceClientBase {
    public final Context context;
    public final Looper looper;
    public final int serviceId;

    public ServiceClientBase(Context context, Looper looper, int serviceId, ConnectionSettings settings, ConnectionCallback callbacks, ConnectionFailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    public abstract Bundle getServiceRequestExtras();

    public abstract String getStartServiceAction();

    public abstract boolean usesDynamicLookup();

    public abstract int minimumServiceVersion();

    public abstract ServiceFeature[] getRequiredFeatures();

    public abstract String getInterfaceDescriptor();

    public abstract IInterface createServiceInterface(IBinder binder);
}
