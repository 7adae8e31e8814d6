package extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log

object ContextExt {
    /** Starts intent; false, with a log line, when no activity takes it. */
    fun startActivitySafely(context: Context, intent: Intent): Boolean =
        try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Log.e("ContextExt", "startActivitySafely: $intent", e)
            false
        } catch (e: SecurityException) {
            Log.e("ContextExt", "startActivitySafely: $intent", e)
            false
        }
}
