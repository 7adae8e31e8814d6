/*
 * Holds one single-thread executor, so submitted tasks run one at a time in submission order.
 */
package app.ads.render

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class SingleThreadExecutorHolder {

    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
