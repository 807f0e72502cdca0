package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/** Stands in for Play services' GmsClient: what a client says about the remote service it binds to. Play services is not here. */
public abstract class GmsClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;

    /**
     * Drops settings and both listeners, which Play services' GmsClient keeps in order to report
     * connection events.
     */
    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    public abstract Bundle getGetServiceRequestExtraArgs();

    public abstract String getStartServiceAction();

    public abstract boolean getUseDynamicLookup();

    public abstract int getMinApkVersion();

    public abstract Feature[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract IInterface createServiceInterface(IBinder binder);
}
