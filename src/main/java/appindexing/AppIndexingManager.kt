package appindexing

import java.util.concurrent.atomic.AtomicBoolean

/**
 * State of the app-indexing session: TaskRunner's session check creates [sessionId], stores the
 * server's "is_app_indexing_enabled" answer in [enabled], tells [callback] when it is on and
 * clears [indexing] once the check is done.
 */
object AppIndexingManager {
    @JvmField
    val enabled: AtomicBoolean = AtomicBoolean(false)

    @JvmStatic
    var sessionId: String? = null

    @JvmStatic
    var indexing: Boolean = false

    @JvmStatic
    var callback: Callback? = null

    fun interface Callback {
        fun notifyEnabled()
    }
}
