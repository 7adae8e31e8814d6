package ads.reporter

import android.os.Bundle

/**
 * Debug text of an event that failed to reach analytics; built only when the log line is written.
 */
class TrackFailureMessage(
    val eventName: String,
    val bundle: Bundle?,
    val error: Exception,
) : () -> Any? {
    override fun invoke(): Any? = "onTracker: upload log event $eventName failed, params=$bundle, error=$error"
}
