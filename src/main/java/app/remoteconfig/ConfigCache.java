package app.remoteconfig;

import android.util.Log;

import executors.CallbackExecutor;

import java.util.Objects;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import latches.LatchListener;

import readers.StorageReader;

import taskutil.TaskUtils;

import tasks.TaskHandle;

public final class ConfigCache {
    /**
     * One cache per storage file name, guarded by the class lock in getInstance.
     */
    public static final HashMap instances = new HashMap();
    public static final CallbackExecutor callbackExecutor = new CallbackExecutor(1);
    public final Executor executor;
    public final ConfigStorage storage;
    public TaskHandle cachedTask;

    public ConfigCache(ScheduledExecutorService executor, ConfigStorage storageHelper) {
        this.executor = executor;
        this.storage = storageHelper;
        this.cachedTask = null;
    }

    /**
     * Returns the single instance for the storage file of {@code storage}, creating it on first use.
     */
    public static synchronized ConfigCache getInstance(ScheduledExecutorService executor, ConfigStorage storage) {
        String storageFile = storage.fileName;
        HashMap hashMap = instances;
        if (!hashMap.containsKey(storageFile)) {
            // Later calls with the same file name return the first instance, even with a different
            // executor or storage object.
            hashMap.put(storageFile, new ConfigCache(executor, storage));
        }
        return (ConfigCache) hashMap.get(storageFile);
    }

    /**
     * Waits up to five {@code timeoutUnit}s for the task and returns its result.
     */
    public static Object awaitTask(TaskHandle task, TimeUnit timeoutUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The wait is 5 in the caller's unit, so TimeUnit.SECONDS means five seconds.
        long timeout = 5;
        LatchListener onCompleteListener = new LatchListener(23);
        CallbackExecutor successExecutor = callbackExecutor;
        // The listener is registered for success, failure and cancel, so a latch wait is released
        // by any outcome.
        task.addSuccessListener(successExecutor, onCompleteListener);
        task.addFailureListener(successExecutor, onCompleteListener);
        task.addCancelListener(successExecutor, onCompleteListener);
        if (!((CountDownLatch) onCompleteListener.latch).await(timeout, timeoutUnit)) {
            throw new TimeoutException("Task await timed out.");
        }
        // A failed or cancelled task surfaces as an ExecutionException wrapping getException().
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * Returns the task that reads the config from storage, starting a new read if there is none
     * or the last one failed.
     */
    public final synchronized TaskHandle fetchTask() {
        TaskHandle task = this.cachedTask;
        // A running or successful task is reused. Only a missing task or a finished unsuccessful
        // one starts a new read.
        if (task == null || (task.isComplete() && !this.cachedTask.isSuccessful())) {
            Executor executor = this.executor;
            ConfigStorage storage = this.storage;
            Objects.requireNonNull(storage);
            this.cachedTask = TaskUtils.callAsync(executor, new StorageReader(1, storage));
        }
        return this.cachedTask;
    }

    /**
     * Returns the config, waiting up to five seconds for it to be read from storage.
     *
     * @return the {@link StoredConfig}, or null if reading failed or timed out.
     */
    public final StoredConfig readFromStorage() {
        // Fast path: a successful cached task is returned without waiting.
        synchronized (this) {
            TaskHandle task = this.cachedTask;
            if (task != null && task.isSuccessful()) {
                return (StoredConfig) this.cachedTask.getResult();
            }
        }
        // The wait happens outside the lock, so other callers are not blocked. fetchTask() takes
        // the lock itself.
        try {
            return (StoredConfig) awaitTask(fetchTask(), TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
            // Interrupt, failure and timeout all end as null.
            return null;
        }
    }
}
