package adlog

import android.util.Log
import valtara.ui.DebugFlags

/**
 * Log lines of the ad code by level under the "ValtaRa" tag; a message is built only while the
 * ad debug switch ([DebugFlags]) is on.
 */
object AdLog {
    const val TAG = "ValtaRa"

    inline fun v(message: () -> String) {
        if (DebugFlags.enabled) Log.v(TAG, message())
    }

    inline fun d(message: () -> String) {
        if (DebugFlags.enabled) Log.d(TAG, message())
    }

    inline fun i(message: () -> String) {
        if (DebugFlags.enabled) Log.i(TAG, message())
    }

    inline fun w(message: () -> String) {
        if (DebugFlags.enabled) Log.w(TAG, message())
    }

    inline fun e(message: () -> String) {
        if (DebugFlags.enabled) Log.e(TAG, message())
    }
}
