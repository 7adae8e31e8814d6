/*
 * Coroutine exception handler for a GlideImageLoader's load job: any exception that reaches it,
 * such as a failed decode, calls the loader's onError if set.
 */
package parallax.imageloader

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class GlideExceptionHandler(private val loader: GlideImageLoader) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        loader.onError?.invoke()
    }
}
