package ads.reporter

/**
 * Debug text of the event key built from a revenue value: the value, its formatted text, the zero
 * padding added and the resulting key; built only when the log line is written.
 */
class RevenueKeyLogMessage(
    val value: Double,
    val formatted: String,
    val padding: Int,
    val key: String,
) : () -> String {
    override fun invoke(): String =
        "ValtaRaReporter revenue key: value=$value, formatted=$formatted, padding=$padding, key=$key"
}
