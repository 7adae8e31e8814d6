package e90

import android.util.Log

/**
 * Logs an uncaught exception with its thread, then hands it to the handler that was installed
 * before, so the default crash handling still runs.
 */
class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e(TAG, "uncaught exception in ${thread.name}", throwable)
        previous?.uncaughtException(thread, throwable)
    }

    private companion object {
        const val TAG = "CrashHandler"
    }
}
