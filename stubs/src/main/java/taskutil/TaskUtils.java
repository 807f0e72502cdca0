package taskutil;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.TaskHandle;

/** Stands in for Play services' Tasks: tasks from a callable, from a value, and from several tasks. */
public final class TaskUtils {
    public static TaskHandle callAsync(Executor executor, Callable callable) {
        TaskHandle task = new TaskHandle();
        executor.execute(() -> {
            Object result;
            try {
                result = callable.call();
            } catch (Exception e) {
                task.complete(null, e);
                return;
            }
            task.complete(result, null);
        });
        return task;
    }

    public static TaskHandle completed(Object result) {
        TaskHandle task = new TaskHandle();
        task.complete(result, null);
        return task;
    }

    /** Succeeds with the list of the tasks once every one of them has completed, however it ended. */
    public static TaskHandle whenAll(TaskHandle... tasks) {
        TaskHandle all = new TaskHandle();
        AtomicInteger left = new AtomicInteger(tasks.length);
        Runnable done = () -> {
            if (left.decrementAndGet() == 0) all.complete(Arrays.asList(tasks), null);
        };
        if (tasks.length == 0) all.complete(Arrays.asList(tasks), null);
        for (TaskHandle task : tasks) {
            task.addSuccessListener(Runnable::run, done);
            task.addFailureListener(Runnable::run, done);
        }
        return all;
    }
}
