/*
 * Wraps one AdMob paid-event value, together with its placement oid, format, unit id and
 * attribution, as an AdInfo2 report. Revenue, currency and precision are read once from the
 * optional AdValue at construction. When it is absent they fall back to zero revenue, "USD" and no
 * precision. The getters then derive the reporting forms from these stored fields, and equality,
 * hashing and the debug string use the constructor data plus the network name from the
 * attribution.
 */
package admob.report

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.PrecisionType
import com.kk.valtara.data.AdAttribution
import ad.telemetry.AdInfo2

class AdmobReport(
    override val oid: String,
    override val adFormat: Int,
    override val adUnitId: String?,
    override val attribution: AdAttribution,
    val adValue: AdValue?,
) : AdInfo2 {
    override val networkName: String? = attribution.adSourceName
    /**
     * Zero when adValue is null, so revenue then reports 0.0.
     */
    val revenueMicros: Double = adValue?.c() ?: 0.0
    override val currency: String = adValue?.a() ?: "USD"
    val precisionType: PrecisionType? = adValue?.b()

    override val adPlatform: String
        get() {
            return "Admob"
        }

    override val adSource: String
        get() {
            return "AdMob"
        }

    override val revenue: Double
        get() {
            // Converts micros to whole units: 1,500,000 micros gives 1.5.
            return revenueMicros / 1_000_000.0
        }

    override val revenuePrecision: String?
        get() {
            // A null precisionType, as when adValue is absent, falls into else and reads
            // "undefined", the same as UNKNOWN.
            return when (precisionType) {
                PrecisionType.UNKNOWN -> "undefined"
                PrecisionType.ESTIMATED -> "estimated"
                PrecisionType.PUBLISHER_PROVIDED -> "publisher_defined"
                PrecisionType.PRECISE -> "exact"
                else -> "undefined"
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdmobReport) return false
        if (oid != other.oid) return false
        if (adFormat != other.adFormat) return false
        if (adUnitId != other.adUnitId) return false
        if (networkName != other.networkName) return false
        if (adValue != other.adValue) return false
        if (attribution != other.attribution) return false
        return true
    }

    /**
     * Mixes the same fields that equals compares, with 31 as multiplier and 0 for nulls, so equal
     * reports hash alike.
     */
    override fun hashCode(): Int {
        var result = oid.hashCode()
        result = result * 31 + adFormat
        result = result * 31 + (adUnitId?.hashCode() ?: 0)
        result = result * 31 + (networkName?.hashCode() ?: 0)
        result = result * 31 + (adValue?.hashCode() ?: 0)
        result = result * 31 + attribution.hashCode()
        return result
    }

    override fun toString(): String {
        // Without an adValue the precision code is left out of the string altogether.
        return if (adValue == null) {
            "AdmobReport(adPlatform: Admob, adFormat: $adFormat, networkName: $networkName," +
                    " adUnitId: $adUnitId)"
        } else {
            // precision is printed as a numeric code
            val precisionCode = when (precisionType) {
                // UNKNOWN and a null precision both fall through to else and print 0.
                PrecisionType.PRECISE -> 3
                PrecisionType.ESTIMATED -> 1
                PrecisionType.PUBLISHER_PROVIDED -> 2
                else -> 0
            }
            "AdmobReport(adPlatform: Admob', adFormat: $adFormat, networkName: $networkName," +
                    " adUnitId: $adUnitId, precisionType: $precisionCode)"
        }
    }


}
