package biz.jallevan.mobileads

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker

/*
 * The app was built with a shrunk WorkManager whose ConstraintTrackingWorker keeps its lock as g,
 * its constraints-unmet flag as h and its result future as i, and MultiActionRunnable's kind 5
 * reads them under those names. The served work-runtime keeps the same state in private fields
 * (lock, areConstraintsUnmet, future); these read them there.
 */

/** The lock under which the unmet flag is read and the result is set. */
internal val ConstraintTrackingWorker.g: Any
    get() = workerField("lock")

/** Whether the constraints turned unmet while the delegate ran; the result is then Retry. */
internal val ConstraintTrackingWorker.h: Boolean
    get() = workerField("areConstraintsUnmet")

/** The future that startWork returned, which carries the worker's result. */
internal val ConstraintTrackingWorker.i: SettableFuture<ListenableWorker.Result>
    get() = workerField("future")

@Suppress("UNCHECKED_CAST")
private fun <T> ConstraintTrackingWorker.workerField(name: String): T {
    val field = ConstraintTrackingWorker::class.java.getDeclaredField(name)
    field.isAccessible = true
    return field.get(this) as T
}
