/*
 * Runnable that runs a Callable and completes the source's task with its result, as cancelled on
 * CancellationException, or as faulted on any other Exception.
 */
package app.task3;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

public final class CallableRunnable implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource2 source;

    public CallableRunnable(TaskCompletionSource2 taskCompletionSource2, Callable callable) {
        this.source = taskCompletionSource2;
        this.callable = callable;
    }

    @Override
    public final void run() {
        TaskCompletionSource2 taskCompletionSource2 = this.source;
        Task2 task = taskCompletionSource2.task;
        try {
            // If the task was already completed, the IllegalStateException thrown here falls into
            // the generic catch below, whose setError then throws its own IllegalStateException
            // out of run.
            if (!task.trySetResult(this.callable.call())) {
                throw new IllegalStateException("Cannot set the result of a completed task.");
            }
        } catch (CancellationException unused) {
            if (!task.trySetCancelled()) {
                throw new IllegalStateException("Cannot cancel a completed task.");
            }
        } catch (Exception e) {
            taskCompletionSource2.setError(e);
        }
    }
}
