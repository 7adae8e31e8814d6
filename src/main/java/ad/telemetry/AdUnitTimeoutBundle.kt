/*
 * Builds the ad_unit_timeout parameters on demand for AdAnalytics.logUnitTimeout, with error_code
 * always 220 and title taken from the caller's error message.
 */
package ad.telemetry

import android.os.Bundle
import com.kk.valtara.config.AdUnit

/** ad_unit_timeout 事件的延迟参数。 */
class AdUnitTimeoutBundle(
    private val type: Int,
    private val level: Int,
    private val layout: Long,
    private val adUnit: AdUnit,
    private val primaryOid: String?,
    private val oid: String,
    private val title: String,
) : () -> Bundle {
        override fun invoke(): Bundle = Bundle().apply {
            AdAnalytics.putIdentifiers(primaryOid, oid, this)
            putString("type", type.toString())
            putString("error_code", "220")
            putString("layout", layout.toString())
            // title is non-null and is written even when empty, cut to 80 characters.
            putString("title", title.take(80))
            putString("level", level.toString())
            // Added after every other key, so tracker entries override any of them; the next call
            // then removes ad_source and ad_instance.
            putAll(adUnit.tracker)
            putAttributionExtras(null)
        }
    }
