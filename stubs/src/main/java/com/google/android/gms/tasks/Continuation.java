package com.google.android.gms.tasks;

/** Stands in for Play services' Continuation: what follows a task once it has ended, however. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
