/*
 * Attached to each load coroutine, it swallows every failure, so a failed decode just skips the
 * callback.
 */
package box.data

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoaderExceptionHandler(private val loader: BoxElementsLoader) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 加载异常忽略
    }
}
