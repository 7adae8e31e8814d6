package logging

/**
 * Switch for the app's own debug log lines (subscription and the like); off unless a debug
 * build or a test turns it on.
 */
object LogFlags {
    @JvmStatic
    @Volatile
    var enabled: Boolean = false
}
