package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared background pool, for loading work (dictionaries, downloads) that should not
 * each start a thread.
 */
public final class AppExecutors {

    private static final int CORE_SIZE = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));

    public static final ThreadPoolExecutor threadPool;

    /** The same pool, for AsyncTask.executeOnExecutor callers. */
    public static final Executor EXECUTOR;

    static {
        final AtomicInteger count = new AtomicInteger(1);
        ThreadFactory factory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "app-pool-" + count.getAndIncrement());
                thread.setDaemon(true);
                return thread;
            }
        };
        threadPool = new ThreadPoolExecutor(CORE_SIZE, CORE_SIZE, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), factory);
        threadPool.allowCoreThreadTimeOut(true);
        EXECUTOR = threadPool;
    }

    private AppExecutors() {
    }
}
