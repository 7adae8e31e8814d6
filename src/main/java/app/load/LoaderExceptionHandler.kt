/*
 * Handles uncaught coroutine failures during loading by calling the loader's cache callback,
 * ignoring both the context and the exception.
 */
package app.load

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

//<editor-fold desc="Exception handler">
class LoaderExceptionHandler(private val loader: DataLoader)
    : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // When cache is null the failure is swallowed.
        loader.cache?.invoke()
    }
}
//</editor-fold>
