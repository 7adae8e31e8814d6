package app.common.resource

import android.util.Log

/**
 * The debug switch of the app's resource and AI helpers, and their debug log lines, which are
 * written only while it is on. Off in a release build; a debug build or a test turns it on.
 */
object DebugFlags {
    @JvmStatic
    @Volatile
    var enabled: Boolean = false

    /** The same switch as [enabled]. */
    @JvmStatic
    val DEBUG: Boolean
        get() = enabled

    /** The same switch as [enabled]. */
    @JvmStatic
    val isDebug: Boolean
        get() = enabled

    @JvmStatic
    fun log(tag: String, message: String) {
        if (enabled) Log.d(tag, message)
    }

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        if (enabled) Log.i(tag, message)
    }

    @JvmStatic
    fun info(tag: String, message: String) = logInfo(tag, message)

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        if (enabled) Log.w(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) = logWarning(tag, message)
}
