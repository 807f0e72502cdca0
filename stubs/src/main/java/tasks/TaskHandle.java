package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stands in for Play services' Task: a result or failure set once; listeners run on their executors when it comes. */
public class TaskHandle {
    private static final int SUCCESS = 0, FAILURE = 1;
    private int outcome = -1;
    private Object result;
    private Exception exception;
    private final List<Object[]> listeners = new ArrayList<>();

    public TaskHandle addSuccessListener(Executor executor, Runnable listener) {
        return listen(SUCCESS, executor, listener);
    }

    public TaskHandle addFailureListener(Executor executor, Runnable listener) {
        return listen(FAILURE, executor, listener);
    }

    /** Nothing here cancels a task, so a cancel listener never runs. */
    public TaskHandle addCancelListener(Executor executor, Runnable listener) {
        return this;
    }

    private TaskHandle listen(int on, Executor executor, Runnable listener) {
        synchronized (this) {
            if (outcome < 0) {
                listeners.add(new Object[] {on, executor, listener});
                return this;
            }
        }
        if (outcome == on) executor.execute(listener);
        return this;
    }

    /** Completes the task with a result, or with a failure when exception is not null. */
    public void complete(Object result, Exception exception) {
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

    public synchronized Object getResult() {
        if (outcome != SUCCESS) throw new IllegalStateException("Task has no result", exception);
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** On success runs the continuation with the result on executor and ends as its task; a failure passes on. */
    public TaskHandle continueWith(Executor executor, TaskContinuation continuation) {
        TaskHandle next = new TaskHandle();
        addFailureListener(executor, () -> next.complete(null, exception));
        addSuccessListener(executor, () -> {
            TaskHandle then;
            try {
                then = continuation.then(result);
            } catch (RuntimeException e) {
                next.complete(null, e);
                return;
            }
            then.addSuccessListener(Runnable::run, () -> next.complete(then.result, null));
            then.addFailureListener(Runnable::run, () -> next.complete(null, then.exception));
        });
        return next;
    }
}
