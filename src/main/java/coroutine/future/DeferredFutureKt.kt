/*
 * Turns a DeferredJob into a future through CallbackAdapter's completer path, using kind 0.
 */
package coroutine.future

import coroutines.DeferredJob

import futures.FutureAdapter

fun DeferredJob.asFuture(): FutureAdapter.SafeFuture<Any> {
    return FutureAdapter.getFuture(CallbackAdapter(this, 0))
}
