package holders;

/** Stands in for the shared state of Remote Config's auto-fetch and Crashlytics' user metadata: what their tasks use. */
public class SharedState {
    public Object subject;
    public Object cache;
    public Object scheduler;
    public Object target;
}
