package scopes

import common.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The application-wide coroutine scope under the names its callers use: `appScope`, `scope`, and
 * `launch` for a job in it. It is [AppCoroutineScope]: background work that outlives any screen,
 * where one failed job does not cancel the others.
 */
object AppScopes {

    @JvmStatic
    val appScope: CoroutineScope
        get() = AppCoroutineScope

    @JvmStatic
    val scope: CoroutineScope
        get() = AppCoroutineScope

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = AppCoroutineScope.launch(block = block)
}
