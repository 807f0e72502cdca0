package app.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConfigCache {
    /**
     * One cache per storage file name, guarded by the class lock in getInstance.
     */
    public static final HashMap instances = new HashMap();
    public static final Executor DIRECT_EXECUTOR = Runnable::run;
    public final Executor executor;
    public final ConfigStorage storage;
    public Task cachedTask;

    public ConfigCache(ScheduledExecutorService executor, ConfigStorage storage) {
        this.executor = executor;
        this.storage = storage;
        this.cachedTask = null;
    }

    /**
     * Returns the single instance for the storage file of {@code storage}, creating it on first use.
     */
    public static synchronized ConfigCache getInstance(ScheduledExecutorService executor, ConfigStorage storage) {
        String storageFile = storage.fileName;
        if (!instances.containsKey(storageFile)) {
            // Later calls with the same file name return the first instance, even with a different
            // executor or storage object.
            instances.put(storageFile, new ConfigCache(executor, storage));
        }
        return (ConfigCache) instances.get(storageFile);
    }

    /**
     * Waits up to five {@code timeoutUnit}s for the task and returns its result.
     */
    public static Object awaitTask(Task task, TimeUnit timeoutUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The wait is 5 in the caller's unit, so TimeUnit.SECONDS means five seconds.
        long timeout = 5;
        AwaitListener onCompleteListener = new AwaitListener();
        // The listener is registered for success, failure and cancel, so a latch wait is released
        // by any outcome.
        task.addOnSuccessListener(DIRECT_EXECUTOR, onCompleteListener);
        task.addOnFailureListener(DIRECT_EXECUTOR, onCompleteListener);
        task.addOnCanceledListener(DIRECT_EXECUTOR, onCompleteListener);
        if (!onCompleteListener.latch.await(timeout, timeoutUnit)) {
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
    public final synchronized Task get() {
        // A running or successful task is reused. Only a missing task or a finished unsuccessful
        // one starts a new read.
        if (this.cachedTask == null || (this.cachedTask.isComplete() && !this.cachedTask.isSuccessful())) {
            this.cachedTask = Tasks.call(this.executor, this.storage::read);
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
            if (this.cachedTask != null && this.cachedTask.isSuccessful()) {
                return (StoredConfig) this.cachedTask.getResult();
            }
        }
        // The wait happens outside the lock, so other callers are not blocked. get() takes
        // the lock itself.
        try {
            return (StoredConfig) awaitTask(get(), TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
            // Interrupt, failure and timeout all end as null.
            return null;
        }
    }

    /**
     * Counts its latch down once the task it listens to has ended, however.
     */
    private static final class AwaitListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
        private final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public void onSuccess(Object result) {
            latch.countDown();
        }

        @Override
        public void onFailure(Exception e) {
            latch.countDown();
        }

        @Override
        public void onCanceled() {
            latch.countDown();
        }
    }
}
