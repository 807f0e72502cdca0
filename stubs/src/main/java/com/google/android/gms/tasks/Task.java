package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stands in for Play services' Task: a result or failure set once; listeners run on their executors when it comes. */
public class Task<TResult> {
    private static final int SUCCESS = 0, FAILURE = 1;
    private int outcome = -1;
    private TResult result;
    private Exception exception;
    private final List<Object[]> listeners = new ArrayList<>();

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return listen(SUCCESS, executor, () -> listener.onSuccess(result));
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return listen(FAILURE, executor, () -> listener.onFailure(exception));
    }

    /** Nothing here cancels a task, so a cancel listener never runs. */
    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return this;
    }

    private Task<TResult> listen(int on, Executor executor, Runnable listener) {
        synchronized (this) {
            if (outcome < 0) {
                listeners.add(new Object[] {on, executor, listener});
                return this;
            }
        }
        if (outcome == on) executor.execute(listener);
        return this;
    }

    /** Completes the task with a result, or with a failure when exception is not null (TaskCompletionSource's part). */
    void complete(TResult result, Exception exception) {
        List<Object[]> waiting;
        synchronized (this) {
            if (outcome >= 0) throw new IllegalStateException("Task is already complete");
            this.result = result;
            this.exception = exception;
            outcome = exception == null ? SUCCESS : FAILURE;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] listener : waiting) {
            if ((int) listener[0] == outcome) ((Executor) listener[1]).execute((Runnable) listener[2]);
        }
    }

    public synchronized boolean isComplete() {
        return outcome >= 0;
    }

    public synchronized boolean isSuccessful() {
        return outcome == SUCCESS;
    }

    public synchronized TResult getResult() {
        // A failed task throws IllegalStateException here, where Play services throws
        // RuntimeExecutionException with the failure as cause.
        if (outcome != SUCCESS) throw new IllegalStateException("Task has no result", exception);
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** On success runs the continuation with the result on executor and ends as its task; a failure passes on. */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        Task<TContinuationResult> next = new Task<>();
        addOnFailureListener(executor, e -> next.complete(null, e));
        addOnSuccessListener(executor, result -> endAs(next, () -> continuation.then(result)));
        return next;
    }

    /** Once this task ends, however, runs the continuation with it on executor and ends as its task. */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        Task<TContinuationResult> next = new Task<>();
        Runnable run = () -> endAs(next, () -> continuation.then(this));
        listen(SUCCESS, executor, run);
        listen(FAILURE, executor, run);
        return next;
    }

    /** Completes next as the task that then makes, or with the failure that then throws. */
    private static <T> void endAs(Task<T> next, Callable<Task<T>> then) {
        Task<T> task;
        try {
            task = then.call();
        } catch (Exception e) {
            next.complete(null, e);
            return;
        }
        // A null task from then throws NullPointerException here and leaves next incomplete; Play
        // services fails next with a NullPointerException instead.
        task.addOnSuccessListener(Runnable::run, result -> next.complete(result, null));
        task.addOnFailureListener(Runnable::run, e -> next.complete(null, e));
    }
}
