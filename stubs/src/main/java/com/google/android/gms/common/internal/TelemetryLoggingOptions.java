package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Api;

/** Stands in for Play services' TelemetryLoggingOptions. */
public final class TelemetryLoggingOptions implements Api.ApiOptions {
}
