package ads.reporter

/**
 * Debug text of one Firebase revenue-threshold step of [reporter]: the new grand total, the revenue
 * just added and the gap to the last reported value; built only when the log line is written.
 */
class RevenueLogMessage(
    val grandTotal: Number,
    val current: Number,
    val gap: Number,
    val reporter: ValtaRaReporter,
) : () -> String {
    override fun invoke(): String =
        "ValtaRaReporter revenue threshold: grandTotal=$grandTotal, current=$current, gap=$gap"
}
