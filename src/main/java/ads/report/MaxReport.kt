/*
 * Wraps an AppLovin MAX ad as an AdInfo2 report, with fixed platform and source labels and the
 * network name taken from the attribution rather than the ad. Revenue, format, precision and
 * placement are read from the ad once, when the report is built. A null ad gives zero revenue, an
 * empty placement and label, and null format and precision.
 */
package ads.report

import ad.telemetry.AdInfo2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.kk.valtara.data.AdAttribution

data class MaxReport(override val oid: String, override val adFormat: Int, override val adUnitId: String?, override val attribution: AdAttribution, val ad: MaxAd?) :
    AdInfo2 {
    override val adPlatform: String
        get() = "AppLovin"

    override val adSource: String
        get() = "MAX"

    override val formatLabel: String
        get() = format?.label.orEmpty()

    override val networkName: String?
        get() = attribution.adSourceName

    override val revenue: Double = ad?.revenue ?: 0.0
    val format: MaxAdFormat? = ad?.format
    override val revenuePrecision: String? = ad?.revenuePrecision
    val placement: String = ad?.placement.orEmpty()

    init {
        // Result is not used.
        ad?.networkPlacement?.toLongOrNull()
    }

    /**
     * Mixes oid, adFormat, adUnitId, ad and attribution, which are the data-class equality fields,
     * so values declared in the body play no part.
     */
    override fun hashCode(): Int {
        var result = oid.hashCode()
        result = result * 31 + adFormat
        result = result * 31 + (adUnitId?.hashCode() ?: 0)
        result = result * 31 + (ad?.hashCode() ?: 0)
        return result * 31 + attribution.hashCode()
    }

    override fun toString(): String =
        buildString {
            append("MaxReport(adFormat=$adFormat, adUnitId=$adUnitId, adPlatform='$adPlatform', networkName='${networkName}', formatLabel='$formatLabel', revenue=$revenue, revenuePrecision='$revenuePrecision', placement='$placement')")
        }
}
