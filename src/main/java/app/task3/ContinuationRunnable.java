/*
 * Runnable that calls a continuation with the antecedent task, then completes the source's own
 * task: with null on success, cancelled on CancellationException, faulted on other exceptions.
 */
package app.task3;

import java.util.concurrent.CancellationException;

public final class ContinuationRunnable implements Runnable {
    public final Continuation2 continuation;
    public final TaskCompletionSource2 source;
    /**
     * task is the antecedent handed to resume; the task completed here is a separate one owned by
     * source.
     */
    public final Task2 task;

    public ContinuationRunnable(TaskCompletionSource2 taskCompletionSource2, Continuation2 continuation2, Task2 task) {
        this.source = taskCompletionSource2;
        this.continuation = continuation2;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskCompletionSource2 taskCompletionSource2 = this.source;
        Task2 task = taskCompletionSource2.task;
        try {
            this.continuation.resume(this.task);
            // The result is always null because resume returns void.
            if (!task.trySetResult(null)) {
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
