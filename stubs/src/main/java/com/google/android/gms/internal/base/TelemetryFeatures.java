package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

/** Stands in for the telemetry client's feature list in Play services; this stand-in requires none. */
public final class TelemetryFeatures {
    public static final Feature[] FEATURES = new Feature[0];
}
