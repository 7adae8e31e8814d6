/*
 * Passes LoadThrottle's delayed message to its callback, treating a non-String obj as a null
 * reason. It returns true, so every message counts as handled.
 */
package app.throttle

import android.os.Handler
import android.os.Message

class ThrottleMessageCallback(val owner: LoadThrottle) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            val reason = msg.obj as? String
            owner.callback?.invoke(reason)
        }
        return true
    }
}
