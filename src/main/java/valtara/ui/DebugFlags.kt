package valtara.ui

/**
 * Global switch; while false, TimeoutManager writes no debug logs.
 */
object DebugFlags {
    var enabled: Boolean = false
}
