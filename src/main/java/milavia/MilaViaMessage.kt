package milavia

/**
 * Lazily built debug text about a Firebase event; [kind] 2 is an event dropped because Firebase
 * analytics is not available.
 */
class MilaViaMessage(
    val eventName: String,
    val kind: Int,
) : () -> String {
    override fun invoke(): String = when (kind) {
        2 -> "ValtaRaReporter logEvent: firebaseAnalytics is null, drop event $eventName"
        else -> "ValtaRaReporter event $eventName"
    }
}
