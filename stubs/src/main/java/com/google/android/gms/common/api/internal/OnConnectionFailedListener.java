package com.google.android.gms.common.api.internal;

/** Stands in for Play services' OnConnectionFailedListener. */
public interface OnConnectionFailedListener {
}
