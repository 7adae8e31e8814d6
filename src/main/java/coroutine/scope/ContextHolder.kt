/*
 * Turns a coroutine context into an AutoCloseable scope; close cancels the context's job, stopping
 * coroutines launched from it.
 */
package coroutine.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class ContextHolder(coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {

    override val coroutineContext = coroutineContext

    override fun close() {
        coroutineContext.cancel()
    }
}
