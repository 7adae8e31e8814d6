/*
 * Builds the ad_unit_load_failed parameters on demand for AdAnalytics.logUnitLoadFailed. It
 * combines the identifiers and error data with the ad unit's tracker Bundle.
 */
package ad.telemetry

import android.os.Bundle
import com.kk.valtara.config.AdUnit

/** ad_unit_load_failed 事件的延迟参数。 */
class AdUnitLoadFailedBundle(
    private val type: Int,
    private val errorCode: Int,
    private val level: Int,
    private val layout: Long,
    private val adUnit: AdUnit,
    private val primaryOid: String?,
    private val oid: String,
    private val title: String?,
) : () -> Bundle {
        override fun invoke(): Bundle = Bundle().apply {
            AdAnalytics.putIdentifiers(primaryOid, oid, this)
            putString("type", type.toString())
            putString("error_code", errorCode.toString())
            // putAll overwrites matching keys, so tracker values replace the oid, category, type
            // and error_code set above, while the title, layout and level written below take
            // precedence. putAttributionExtras(null) then removes any ad_source or ad_instance
            // copied from tracker.
            putAll(adUnit.tracker)
            putAttributionExtras(null)
            if (!title.isNullOrEmpty()) {
                putString("title", title.take(80))
            }
            putString("layout", layout.toString())
            putString("level", level.toString())
        }
    }
