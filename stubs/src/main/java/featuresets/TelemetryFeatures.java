package featuresets;

import feature.ServiceFeature;

/** Stands in for the telemetry client's feature list; this stand-in requires none. */
public final class TelemetryFeatures {
    public static final ServiceFeature[] FEATURES = new ServiceFeature[0];
}
