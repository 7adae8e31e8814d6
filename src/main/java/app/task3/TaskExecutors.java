/*
 * Holds thread pool sizes derived from the processor count and an executor that posts work to the
 * main thread.
 */
package app.task3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;
    public static final TaskExecutors instance;
    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

    static {
        instance = new TaskExecutors();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // With 4 processors the core size is 5 and the max size is 9.
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX_POOL_SIZE = (availableProcessors * 2) + 1;
    }

    public static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            // Work is queued on the main looper and never run inline, even when called from the
            // main thread.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
