package app.remoteconfig;

import holders.SharedState;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import taskutil.TaskUtils;

import tasks.TaskContinuation;
import tasks.TaskHandle;

/**
 * Runs once a fetch attempt and the cache read have ended: a failed fetch is tried again a second
 * later while attempts remain; a successful one hands on the fetched config.
 */
public final class FetchRetryCallback implements TaskContinuation {
    private final SharedState owner;
    private final TaskHandle fetchTask;
    private final TaskHandle cacheTask;
    private final long targetVersion;
    private final int remainingAttempts;

    public FetchRetryCallback(SharedState owner, TaskHandle fetchTask, TaskHandle cacheTask, long targetVersion, int remainingAttempts) {
        this.owner = owner;
        this.fetchTask = fetchTask;
        this.cacheTask = cacheTask;
        this.targetVersion = targetVersion;
        this.remainingAttempts = remainingAttempts;
    }

    @Override
    public TaskHandle then(Object tasks) {
        if (fetchTask.isSuccessful()) {
            return TaskUtils.completed(fetchTask.getResult());
        }
        if (remainingAttempts > 0) {
            ((ScheduledExecutorService) owner.scheduler).schedule(new ScheduledTask(owner, remainingAttempts, targetVersion, 0), 1, TimeUnit.SECONDS);
        }
        return TaskUtils.completed(cacheTask.isSuccessful() ? cacheTask.getResult() : null);
    }
}
