package app.debug

/**
 * The app's debug switch: while false, the callers write no debug logs. Off unless a debug tool
 * or a test turns it on.
 */
object DebugConfig {
    @JvmStatic
    var enabled: Boolean = false

    /** The same switch under the name most callers read. */
    @JvmStatic
    val isDebug: Boolean
        get() = enabled

    /** The same switch under the name the web pages read. */
    @JvmStatic
    val DEBUG: Boolean
        get() = enabled

    /** The same switch under the name the repositories read. */
    @JvmStatic
    val isEnabled: Boolean
        get() = enabled
}
