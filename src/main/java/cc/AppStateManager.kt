package cc

/**
 * Process-wide state of the app as the process lifecycle reports it.
 */
object AppStateManager {
    object AppState {
        /**
         * Cleared each time the app comes back to the foreground.
         */
        @Volatile
        var isBackground: Boolean = false
    }
}
