package logging

import android.util.Log

/**
 * Hands the SDK glue's log lines to the platform log: plain lines, tagged lines and errors.
 */
object Dispatcher {
    private const val TAG = "Dispatcher"

    @JvmStatic
    val instance: Dispatcher
        get() = this

    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun logError(error: Throwable) {
        Log.e(TAG, error.message ?: error.toString(), error)
    }
}
