package api;

/** Stands in for Play services' ConnectionCallbacks. */
public interface ConnectionCallback {
}
