/*
 * Declares the single call that starts a config fetch and gives back its Task.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.Task;

/** Fetches the config from the remote config server; the attempt number counts from 1. */
public interface ConfigFetcher {
    Task fetch(int attemptNumber);
}
