package settings;

/** Stands in for Play services' ClientSettings. */
public final class ConnectionSettings {
}
