package scopes

import common.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The application-wide coroutine scopes under the names their callers use. `appScope` and `launch`
 * are [AppCoroutineScope]: background work that outlives any screen, where one failed job does not
 * cancel the others. `scope` runs on the main thread: its callers touch views in it and switch to
 * IO themselves (`withContext(Dispatchers.IO)`).
 */
object AppScopes {

    @JvmStatic
    val appScope: CoroutineScope
        get() = AppCoroutineScope

    @JvmStatic
    val scope: CoroutineScope = MainScope()

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = AppCoroutineScope.launch(block = block)
}
