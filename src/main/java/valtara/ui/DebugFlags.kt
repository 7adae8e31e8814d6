package valtara.ui

/**
 * Global switch; while false, TimeoutManager writes no debug logs.
 */
object DebugFlags {
    var enabled: Boolean = false

    /** The same switch under the name the rewarded ad code reads. */
    val isDebug: Boolean
        get() = enabled

    /** The same switch under the name the preload code reads. */
    val logEnabled: Boolean
        get() = enabled

    /** The same switch under the name the loggers read. */
    val isLogEnabled: Boolean
        get() = enabled
}

/** The ad code names this switch AdDebugFlags as well. */
typealias AdDebugFlags = DebugFlags
