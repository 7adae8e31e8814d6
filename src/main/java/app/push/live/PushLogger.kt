package app.push.live

import android.util.Log

/**
 * Log tag and verbose logging for push messages. Verbose lines are written only when the tag is
 * loggable at VERBOSE (adb shell setprop log.tag.Push VERBOSE).
 */
object PushLogger {
    @JvmField
    val TAG: String = "Push"

    @JvmStatic
    fun v(msg: String) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, msg)
        }
    }
}
