package service;

/** Stands in for Play services' TelemetryLoggingOptions. */
public final class TelemetryOptions implements api.ClientOptions {
}
