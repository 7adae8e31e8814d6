package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The process-wide scope for work that outlives any screen: it runs in the background, and one
 * failed job does not cancel the others. Used directly as a scope and as `AppCoroutineScope.scope`.
 */
object AppCoroutineScope : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /** This scope, under the name the application reads. */
    @JvmStatic
    val scope: CoroutineScope
        get() = this
}
