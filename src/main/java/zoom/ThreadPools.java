/*
 * One shared cached thread pool that reuses idle threads and creates new ones on demand.
 */
package zoom;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 共享的缓存线程池
 */
public final class ThreadPools {

    public static final ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

}
