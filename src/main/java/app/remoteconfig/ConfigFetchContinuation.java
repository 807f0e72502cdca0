/*
 * Success step for a task chain. It stores a given config as the owner ConfigCache's cached read
 * and passes that config on as the chain's new result, ignoring the previous result.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigFetchContinuation implements SuccessContinuation {
    public final ConfigCache owner;
    public final boolean persist;
    public final StoredConfig config;

    public ConfigFetchContinuation(ConfigCache owner, StoredConfig config) {
        this.owner = owner;
        this.persist = true;
        this.config = config;
    }

    @Override
    public final Task then(Object unusedResult) {
        if (persist) {
            // Locks the same ConfigCache monitor that get() and readFromStorage() use, so the swap
            // is ordered with their checks of cachedTask.
            synchronized (owner) {
                // Later get() calls get this completed task instead of reading storage
                // again.
                owner.cachedTask = Tasks.forResult(config);
            }
        } else {
            owner.getClass();
        }
        return Tasks.forResult(config);
    }
}
