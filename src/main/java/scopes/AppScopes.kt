package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The application-wide coroutine scope under the names its callers use: `appScope`, `scope`, and
 * `launch` for a job in it. It outlives any screen, one failed job does not cancel the others, and
 * it runs on the main thread: its callers touch views in it (list pages, boards, panels) and switch
 * to IO themselves (`withContext(Dispatchers.IO)`).
 */
object AppScopes {

    @JvmStatic
    val appScope: CoroutineScope = MainScope()

    @JvmStatic
    val scope: CoroutineScope
        get() = appScope

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = appScope.launch(block = block)
}
