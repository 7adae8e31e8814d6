/*
 * Cancels the held future on any error, without interrupting a running task.
 */
package androidx.work

import java.util.concurrent.Future

internal class CancelFutureOnError(
    @JvmField val future: Future<Any>
) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        future.cancel(false)
    }
}
