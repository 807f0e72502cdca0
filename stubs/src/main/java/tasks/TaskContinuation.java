package tasks;

/** Stands in for Play services' SuccessContinuation: the next task, made from a result. */
public interface TaskContinuation {
    TaskHandle then(Object result);
}
