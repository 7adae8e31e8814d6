package app.util

import android.util.Log
import app.debug.DebugConfig

/** Info logging that only writes in debug builds (app.debug.DebugConfig.isDebug). */
object LogUtil {
    @JvmStatic
    fun i(tag: String, msg: String) {
        if (DebugConfig.isDebug) Log.i(tag, msg)
    }

    /** Debug logging; the message is built only in debug builds. */
    @JvmStatic
    inline fun d(tag: String, msg: () -> String) {
        if (DebugConfig.isDebug) Log.d(tag, msg())
    }
}
