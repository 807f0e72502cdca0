package com.google.android.gms.common.api.internal;

/** Stands in for Play services' ConnectionCallbacks. */
public interface ConnectionCallbacks {
}
