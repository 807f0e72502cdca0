package api;

/** Stands in for Play services' OnConnectionFailedListener. */
public interface ConnectionFailureListener {
}
