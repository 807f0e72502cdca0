package com.google.android.gms.common.internal;

/** Stands in for Play services' ClientSettings. */
public final class ClientSettings {
}
