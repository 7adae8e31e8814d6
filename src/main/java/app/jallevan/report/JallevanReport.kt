/*
 * Adapts an ad unit, optional impression data and attribution into the AdInfo2 shape, with fixed
 * platform and source names and revenue fields taken from the impression.
 */
package app.jallevan.report

import ad.telemetry.AdInfo2
import biz.jallevan.network.ImpressionData
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution

data class JallevanReport(
    override val oid: String,
    override val adFormat: Int,
    val adUnit: AdUnit,
    val impression: ImpressionData?,
    override val attribution: AdAttribution
) : AdInfo2 {
    override val adPlatform = "Jallevan"
    override val adSource = "Jallevan"
    /**
     * Read from attribution on each access rather than captured at construction.
     */
    override val networkName: String?
        get() = attribution.adSourceName
    override val adUnitId: String = adUnit.value
    /**
     * Without an impression, currency falls back to USD and revenue to 0.0, while precision stays
     * null.
     */
    override val currency: String = impression?.currency ?: "USD"
    override val revenue: Double = impression?.publisherRevenue ?: 0.0
    override val revenuePrecision: String? = impression?.precision

    init {
        // the converted placement id is not kept
        impression?.networkPlacementId?.toLongOrNull()
    }
}
