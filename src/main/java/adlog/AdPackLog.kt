package adlog

import android.util.Log
import valtara.ui.DebugFlags

/**
 * Log lines of the ad pack under the "ValtaRa" tag; the message is built only while the ad debug
 * switch ([DebugFlags]) is on.
 */
object AdPackLog {
    const val TAG = "ValtaRa"

    inline fun w(message: () -> String) {
        if (DebugFlags.enabled) Log.w(TAG, message())
    }
}
