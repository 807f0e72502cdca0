package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;

/** Stands in for Play services' BaseProxy: the client side of a remote interface over its binder. */
public class BaseProxy implements IInterface {
    private final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
