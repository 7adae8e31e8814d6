/*
 * Completable task: a result, error or cancellation is set once under the lock, waiters on the
 * lock are woken, and queued continuations run at that moment. Completion comes from the try
 * methods here or from TaskCompletionSource2, and callAsync runs a Callable on an executor to fill
 * one. Shared executors and pre-completed Boolean tasks are fixed at class load.
 */
package app.task3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class Task2<TResult> {
    public static final ExecutorService BACKGROUND_EXECUTOR;
    /**
     * Despite its name, this is the depth-limited inline executor from TaskRunners, not the
     * main-thread one.
     */
    public static final TaskRunners.ThreadDepthExecutor UI_EXECUTOR;
    public static final Task2<Boolean> TRUE_TASK;
    public static final Task2<Boolean> FALSE_TASK;
    public Exception error;
    /**
     * Set to null once the continuations have run on completion.
     */
    public ArrayList continuations;
    public boolean cancelled;
    public boolean completed;
    public final Object lock;
    public TResult result;
    static {
        TaskRunners taskRunners = TaskRunners.instance;
        BACKGROUND_EXECUTOR = taskRunners.backgroundExecutor;
        UI_EXECUTOR = taskRunners.depthExecutor;
        TaskExecutors.MainThreadExecutor mainThreadExecutor = TaskExecutors.instance.mainThreadExecutor;
        new Task2<>(null);
        TRUE_TASK = new Task2<>(Boolean.TRUE);
        FALSE_TASK = new Task2<>(Boolean.FALSE);
        new Task2<>(0);
    }

    public Task2() {
        this.lock = new Object();
        this.continuations = new ArrayList();
    }

    /**
     * Returns the task at once; if the executor throws instead of accepting the runnable, the task
     * is already faulted with an ExecutorException.
     */
    public static Task2 callAsync(Executor executor, Callable callable) {
        TaskCompletionSource2 taskCompletionSource2 = new TaskCompletionSource2();
        try {
            executor.execute(new CallableRunnable(taskCompletionSource2, callable));
        } catch (Exception e) {
            taskCompletionSource2.setError(new ExecutorException(e));
        }
        return taskCompletionSource2.task;
    }

    public final Exception getError() {
        Exception exc;
        synchronized (this.lock) {
            exc = this.error;
        }
        return exc;
    }

    public final boolean isFaulted() {
        boolean z;
        synchronized (this.lock) {
            // getError takes the same lock again, which Java's reentrant monitors allow.
            z = getError() != null;
        }
        return z;
    }

    /**
     * Called with the lock held, so each continuation runs synchronously on the completing thread;
     * a throwing continuation stops the loop, leaving later ones unrun and the list non-null.
     */
    public final void runContinuations() {
        synchronized (this.lock) {
            Iterator it = this.continuations.iterator();
            while (it.hasNext()) {
                Continuation2 continuation2 = (Continuation2) it.next();
                try {
                    continuation2.resume(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            this.continuations = null;
        }
    }

    public Task2(Boolean bool) {
        this();
        trySetResult((TResult) bool);
    }

    /**
     * The int value is not read; any value builds an already-cancelled task.
     */
    public Task2(int i) {
        this();
        trySetCancelled();
    }

    public final boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.cancelled = true;
            this.lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    /**
     * Only the first completion wins; later calls return false and leave the result unchanged.
     */
    public final boolean trySetResult(TResult obj) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = obj;
            this.lock.notifyAll();
            runContinuations();
            return true;
        }
    }
}
