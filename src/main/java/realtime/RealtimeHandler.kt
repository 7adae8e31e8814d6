package realtime

/**
 * Real-time config updates: the listeners that want to hear of changed keys, and whether the
 * update stream has been started. Callers add listeners and start it under this object's lock.
 * There is no update server here, so only a call to onConfigUpdated reaches the listeners.
 */
class RealtimeHandler {
    /** Hears the keys whose values changed. */
    fun interface Listener {
        fun onUpdate(updatedKeys: Set<String>)
    }

    /** Token handed back once a listener is registered. */
    class Registration

    val listeners: MutableSet<Listener> = LinkedHashSet()

    @Volatile
    var isListening: Boolean = false
        private set

    @Synchronized
    fun beginListening() {
        isListening = true
    }

    /** Tells every listener of changed keys, if the stream has been started. */
    fun onConfigUpdated(updatedKeys: Set<String>) {
        val targets = synchronized(this) {
            if (!isListening) return
            listeners.toList()
        }
        targets.forEach { it.onUpdate(updatedKeys) }
    }
}
