package app.remoteconfig;

import tasks.TaskHandle;

/** Fetches the config from the remote config server; the attempt number counts from 1. */
public interface ConfigFetcher {
    TaskHandle fetch(int attemptNumber);
}
