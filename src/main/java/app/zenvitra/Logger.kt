package app.zenvitra

import android.util.Log

/**
 * Debug log lines of the app's start and ad setup; callers decide whether to log at all.
 */
object Logger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** The message followed by the value it reports, e.g. "status: " and true. */
    @JvmStatic
    fun log(message: String, tag: String, value: Any?) {
        Log.d(tag, message + value)
    }
}
