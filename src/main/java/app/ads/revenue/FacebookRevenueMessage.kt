package app.ads.revenue

import android.os.Bundle

/**
 * Debug text of a Facebook purchase event sent for accumulated ad revenue; built only when the
 * log line is written.
 */
class FacebookRevenueMessage(
    val value: Double,
    val params: Bundle,
) : () -> String {
    override fun invoke(): String = "logPurchase: value=$value, params=$params"
}
