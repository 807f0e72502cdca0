package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Stands in for Play services' Tasks: tasks from a callable, from a value, and from several tasks. */
public final class Tasks {
    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        Task<TResult> task = new Task<>();
        executor.execute(() -> {
            TResult result;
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

    public static <TResult> Task<TResult> forResult(TResult result) {
        Task<TResult> task = new Task<>();
        task.complete(result, null);
        return task;
    }

    /** Succeeds with the list of the tasks once every one of them has completed, however it ended. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        Task<List<Task<?>>> all = new Task<>();
        AtomicInteger left = new AtomicInteger(tasks.length);
        Runnable done = () -> {
            if (left.decrementAndGet() == 0) all.complete(Arrays.asList(tasks), null);
        };
        if (tasks.length == 0) all.complete(Arrays.asList(tasks), null);
        for (Task<?> task : tasks) {
            task.addOnSuccessListener(Runnable::run, result -> done.run());
            task.addOnFailureListener(Runnable::run, e -> done.run());
        }
        return all;
    }
}
