package api;

/** Stands in for Play services' GoogleApi.Settings. */
public class ClientConfig {
}
