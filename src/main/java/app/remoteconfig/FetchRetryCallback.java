/*
 * Decides what a fetch attempt's combined task yields and whether to schedule another attempt. It
 * reads the fetch task and the cache task, which must both have ended, and hands a retry to the
 * scheduler of the shared owner.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import holders.SharedState;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs once a fetch attempt and the cache read have ended: a failed fetch is tried again a second
 * later while attempts remain; a successful one hands on the fetched config.
 */
public final class FetchRetryCallback implements Continuation {
    private final SharedState owner;
    private final Task fetchTask;
    private final Task cacheTask;
    private final long targetVersion;
    private final int remainingAttempts;

    public FetchRetryCallback(SharedState owner, Task fetchTask, Task cacheTask, long targetVersion, int remainingAttempts) {
        this.owner = owner;
        this.fetchTask = fetchTask;
        this.cacheTask = cacheTask;
        this.targetVersion = targetVersion;
        this.remainingAttempts = remainingAttempts;
    }

    @Override
    public Task then(Task tasks) {
        // A successful fetch wins, and the cache is ignored.
        if (fetchTask.isSuccessful()) {
            return Tasks.forResult(fetchTask.getResult());
        }
        // While attempts remain, a ScheduledTask is scheduled on the owner's scheduler, which must
        // be a ScheduledExecutorService. It gets the remaining count and the target version
        // unchanged.
        if (remainingAttempts > 0) {
            ((ScheduledExecutorService) owner.scheduler).schedule(new ScheduledTask(owner, remainingAttempts, targetVersion, 0), 1, TimeUnit.SECONDS);
        }
        // The task still returns now, whether or not a retry was scheduled: the cached config if
        // the cache read succeeded, else null.
        return Tasks.forResult(cacheTask.isSuccessful() ? cacheTask.getResult() : null);
    }
}
