/*
 * Builds the ad_load_failed parameters on demand. The class is a () -> Bundle, so
 * AdAnalytics.logLoadFailed passes it to logLazyEvent, which calls it only when the event will be
 * reported.
 */
package ad.telemetry

import android.os.Bundle

/** ad_load_failed 事件的延迟参数。 */
class AdLoadFailedBundle(
    private val primaryOid: String?,
    private val oid: String,
    private val errorCode: Int,
    private val type: Int,
    private val costCount: Int,
    private val title: String?,
    private val layout: Long,
) : () -> Bundle {
        override fun invoke(): Bundle = Bundle().apply {
            AdAnalytics.putIdentifiers(primaryOid, oid, this)
            putString("error_code", errorCode.toString())
            putString("type", type.toString())
            putString("cost_cnt", costCount.toString())
            // A null or empty title is left out, and a longer title keeps only its first 80
            // characters.
            if (!title.isNullOrEmpty()) {
                putString("title", title.take(80))
            }
            putString("layout", layout.toString())
        }
    }
