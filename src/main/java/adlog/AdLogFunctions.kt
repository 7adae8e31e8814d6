package adlog

import android.util.Log
import valtara.ui.DebugFlags

/**
 * Debug and warning lines of the ad listeners under the "ValtaRa" tag; [message] is built only
 * while the ad debug switch ([DebugFlags]) is on.
 */
inline fun logd(message: () -> String) {
    if (DebugFlags.enabled) Log.d(AdPackLog.TAG, message())
}

inline fun logw(message: () -> String) {
    if (DebugFlags.enabled) Log.w(AdPackLog.TAG, message())
}
