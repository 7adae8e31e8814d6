/*
 * Coroutine helpers: a launch wrapper that returns nothing, and a reentrant form of Mutex locking.
 * The locking form marks a coroutine that holds a mutex with a context element keyed by that
 * mutex.
 */
package com.moloco.sdk.internal.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.launch as launchJob

internal fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
) {
    // The Job is discarded, so callers cannot cancel or join the coroutine through this function.
    launchJob(context, start, block)
}

// Runs block directly when the current coroutine context already holds this mutex
internal suspend fun <T> Mutex.withReentrantLock(
    block: suspend () -> T
): T {
    val contextKey = ReentrantMutexContextKey(this)
    // The key is a data class, so a fresh key for the same mutex equals the one stored by an outer
    // call, and this lookup finds it.
    return if (coroutineContext[contextKey] != null) {
        block()
    } else {
        val elem = ReentrantMutexElement(contextKey)
        // The element is added before locking so that nested calls inside block inherit it and
        // skip withLock. Without it, they would suspend on a mutex their own coroutine already
        // holds.
        withContext(elem) {
            withLock {
                block()
            }
        }
    }
}
