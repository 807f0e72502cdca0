package app.remoteconfig;

import taskutil.TaskUtils;

import tasks.TaskContinuation;
import tasks.TaskHandle;

public final class ConfigFetchContinuation implements TaskContinuation {
    public final ConfigCache owner;
    public final boolean persist;
    public final StoredConfig config;

    public ConfigFetchContinuation(ConfigCache owner, StoredConfig config) {
        this.owner = owner;
        // persist is always true, so then() always replaces the owner's cached task.
        this.persist = true;
        this.config = config;
    }

    @Override
    public final TaskHandle then(Object object) {
        ConfigCache owner = this.owner;
        boolean persist = this.persist;
        StoredConfig config = this.config;
        Void result = (Void) object;
        if (persist) {
            synchronized (owner) {
                // Later fetchTask() calls get this completed task instead of reading storage
                // again.
                owner.cachedTask = TaskUtils.completed(config);
            }
        } else {
            owner.getClass();
        }
        return TaskUtils.completed(config);
    }
}
