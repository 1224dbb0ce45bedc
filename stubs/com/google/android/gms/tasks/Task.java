// Stand-in for Play services' Task: the outcome of an operation, here always complete (a result or
// an exception); a continuation runs on the executor given and its task is waited for.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        if (exception != null) return Tasks.forException(exception);
        FutureTask<Task<R>> next = new FutureTask<>(() -> continuation.then(result));
        executor.execute(next);
        try {
            return next.get();
        } catch (ExecutionException e) {
            return Tasks.forException((Exception) e.getCause());
        } catch (InterruptedException e) {
            return Tasks.forException(e);
        }
    }
}
