package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/** Stands in for Play services' BaseProxy: the client side of a remote interface over its binder. */
public class K5_2 implements IInterface {
    private final IBinder remote;
    public final String descriptor;

    public K5_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
