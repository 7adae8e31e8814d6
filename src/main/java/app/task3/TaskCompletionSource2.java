/*
 * Owner of a Task2 that can fault it; unlike the task's try methods, setError throws
 * IllegalStateException when the task is already completed rather than returning false.
 */
package app.task3;

public class TaskCompletionSource2<TResult> {
    public final Task2<TResult> task = new Task2<>();

    public final void setError(Exception exc) {
        Task2<TResult> task2 = this.task;
        synchronized (task2.lock) {
            if (!task2.completed) {
                task2.completed = true;
                task2.error = exc;
                task2.lock.notifyAll();
                task2.runContinuations();
                return;
            }
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }
}
