package analytics.firebase

import android.os.Bundle

/** The debug log line of one analytics event, built only when it is logged. */
class EventMessage(private val layout: String, private val item: String, private val bundle: Bundle?) : () -> String {
    override fun invoke(): String = "logEvent: ${layout}_$item $bundle"
}
