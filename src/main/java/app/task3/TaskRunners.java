/*
 * Builds the shared background pool and the depth-limited executor used by tasks. On Android
 * runtimes the pool uses TaskExecutors' sizes; elsewhere, or when the runtime name is missing, it
 * is a cached thread pool. ThreadDepthExecutor runs work inline on the caller and spills to the
 * background pool when nesting gets deep.
 */
package app.task3;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskRunners {
    public static final TaskRunners instance = new TaskRunners();
    public final ExecutorService backgroundExecutor;
    public final ThreadDepthExecutor depthExecutor;

    public static final class ThreadDepthExecutor implements Executor {
        /**
         * Per-thread nesting count; an absent entry means 0, and the entry is removed when the
         * count returns to 0.
         */
        public ThreadLocal<Integer> depth;

        public final void decrementDepth() {
            ThreadLocal<Integer> threadLocal = this.depth;
            Integer current = threadLocal.get();
            int intValue = (current == null ? 0 : current) - 1;
            if (intValue == 0) {
                threadLocal.remove();
            } else {
                threadLocal.set(intValue);
            }
        }

        // Runs inline until the nesting depth on this thread exceeds 15, then hands off to the background pool.
        @Override
        public final void execute(Runnable runnable) {
            ThreadLocal<Integer> threadLocal = this.depth;
            Integer current = threadLocal.get();
            // Example: the first call on a thread sets 1 and runs inline; the sixteenth nested
            // call sets 16 and is queued on the pool, whose threads keep separate counts.
            int intValue = (current == null ? 0 : current) + 1;
            threadLocal.set(intValue);
            try {
                if (intValue <= 15) {
                    runnable.run();
                } else {
                    TaskRunners.instance.backgroundExecutor.execute(runnable);
                }
            } finally {
                // Runs even if the runnable throws, keeping the count balanced with the increment
                // above.
                decrementDepth();
            }
        }
    }

    public TaskRunners() {
        String property = System.getProperty("java.runtime.name");
        ExecutorService newCachedThreadPool;
        if (property == null ? true : !property.toLowerCase(Locale.US).contains("android")) {
            newCachedThreadPool = Executors.newCachedThreadPool();
        } else {
            // Reading TaskExecutors.instance forces its static block to run first, so the pool
            // sizes are set before they are read.
            TaskExecutors taskExecutors = TaskExecutors.instance;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
            int i = TaskExecutors.CORE_POOL_SIZE;
            int i2 = TaskExecutors.MAX_POOL_SIZE;
            // With an unbounded LinkedBlockingQueue, ThreadPoolExecutor never grows past the core
            // size, and allowCoreThreadTimeOut lets idle threads exit after 1 second.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i2, 1L, timeUnit, linkedBlockingQueue);
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            newCachedThreadPool = threadPoolExecutor;
        }
        this.backgroundExecutor = newCachedThreadPool;
        Executors.newSingleThreadScheduledExecutor();
        ThreadDepthExecutor threadDepthExecutor = new ThreadDepthExecutor();
        threadDepthExecutor.depth = new ThreadLocal<>();
        this.depthExecutor = threadDepthExecutor;
    }
}
