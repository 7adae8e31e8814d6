package coroutine.future

import java.util.concurrent.CancellationException

import coroutines.DeferredJob

import futures.FutureAdapter

class CompleterCallback(
    val completer: FutureAdapter.Completer<Any>,
    val future: DeferredJob
) : (Throwable?) -> Unit {

    /**
     * Null means the job completed normally, so its result is passed on.
     */
    override fun invoke(exception: Throwable?) {
        when (exception) {
            null -> completer.set(future.getCompleted())
            is CancellationException -> {
                // Mark the completer as cancelled and release its references once the future is cancelled
                completer.attemptedSetting = true
                val safeFuture = completer.future
                // References are cleared only when cancelling the delegate succeeds; otherwise the
                // completer keeps them.
                if (safeFuture != null && safeFuture.delegate.cancel(true)) {
                    completer.tag = null
                    completer.future = null
                    completer.cancellationFuture = null
                }
            }
            else -> completer.setException(exception)
        }
    }
}
