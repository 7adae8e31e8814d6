package coroutine.future

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

class CompleterCallback(
    val completer: CallbackToFutureAdapter.Completer<Any>,
    val future: Deferred<Any>
) : (Throwable?) -> Unit {

    /**
     * Null means the job completed normally, so its result is passed on.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(exception: Throwable?) {
        when (exception) {
            null -> completer.set(future.getCompleted())
            // Marks the completer as cancelled; it cancels its future and releases its references
            // only when that cancel succeeds.
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(exception)
        }
    }
}
