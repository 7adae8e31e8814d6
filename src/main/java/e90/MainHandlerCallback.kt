package e90

import android.os.Handler
import android.os.Message
import android.util.Log

/**
 * Sees each message of the ActivityThread main handler before it is handled (installed below
 * API 26). Returning false leaves every message to the handler itself; each one is logged at
 * VERBOSE for the "MainHandler" tag.
 */
class MainHandlerCallback : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "ActivityThread message ${msg.what}")
        }
        return false
    }

    private companion object {
        const val TAG = "MainHandler"
    }
}
