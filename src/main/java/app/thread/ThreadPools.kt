package app.thread

import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's shared background pool, handed to SDKs that accept an executor for their own work.
 */
object ThreadPools {
    private val cores = Runtime.getRuntime().availableProcessors().coerceIn(2, 4)
    private val count = AtomicInteger()

    @JvmField
    val THREAD_POOL_EXECUTOR: Executor = ThreadPoolExecutor(
        cores,
        cores,
        30L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(),
        ThreadFactory { r -> Thread(r, "app-pool-${count.incrementAndGet()}") },
    ).apply { allowCoreThreadTimeOut(true) }
}
