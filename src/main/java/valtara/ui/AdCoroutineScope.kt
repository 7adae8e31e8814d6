package valtara.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.CoroutineContext

/**
 * 全局可用的協程作用域。
 *
 * 將其封裝為 object 單例，保證只有一個實例供全域使用。
 * 以 Dispatchers.Main 作為協程上下文。
 */
internal object AdCoroutineScope : CoroutineScope {
    /**
     * With no Job in this context, coroutines launched here share no parent. They can't be
     * cancelled together, and one failing doesn't cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
