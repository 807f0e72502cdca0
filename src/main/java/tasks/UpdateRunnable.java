package tasks;

/** Brings a view up to date; run on the UI thread. */
public interface UpdateRunnable extends Runnable {
}
