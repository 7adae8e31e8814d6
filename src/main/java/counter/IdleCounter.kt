package counter

/**
 * Counts work still pending; LoadMoreTask (kind 2) counts one down and tells [idleListener] when
 * none is left.
 */
class IdleCounter(val idleListener: IdleListener) {

    var pendingCount: Int = 0

    fun interface IdleListener {
        fun onIdle()
    }
}
