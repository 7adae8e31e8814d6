/*
 * Wraps the TPAdInfo from one TradPlus ad callback as an AdInfo2 record. Attribution, revenue and
 * placement id are derived once, at construction. The secondary constructor builds the attribution
 * from the info, so a caller can pass just the raw SDK object. The same report serves as a log
 * string through toString and as an analytics Bundle through toBundle.
 */
package com.kk.valtara.tradplus.report

import android.os.Bundle
import com.kk.valtara.config.AdFormatAnnotation
import com.kk.valtara.data.AdAttribution
import com.kk.valtara.tradplus.TradPlusAdHelper
import com.kk.valtara.tradplus.ext.toAdAttribution
import com.tradplus.ads.base.bean.TPAdInfo
import ad.telemetry.AdInfo2
import ad.telemetry.putAttributionExtras

data class TradPlusReport(
    override val oid: String,
    override val adFormat: Int,
    override val adUnitId: String?,
    val info: TPAdInfo?,
    override val attribution: AdAttribution,
) : AdInfo2 {

    constructor(oid: String, adFormat: Int, adUnitId: String?, info: TPAdInfo?) : this(
        oid = oid,
        adFormat = adFormat,
        adUnitId = adUnitId,
        info = info,
        attribution = info.toAdAttribution(),
    )

    override val adPlatform: String get() = "TradPlus"
    override val adSource: String get() = "TradPlus"
    override val currency: String get() = "USD"

    override val networkName: String? get() = attribution.adSourceName

    /** 生命周期内不变的值在构造期算好。 */
    val originRevenue: Double = info?.ecpm?.toDoubleOrNull() ?: 0.0

    /**
     * A blank source id becomes null, so readers see either a usable id or none.
     */
    val thirdPartyAdPlacementId: String? = info?.adSourceId?.takeIf { it.isNotBlank() }

    override val revenue: Double = TradPlusAdHelper.getEcpmRevenue(info)

    override val revenuePrecision: String? = info?.ecpmPrecision

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("oid", oid)
        bundle.putString("ad_platform", adPlatform)
        bundle.putString("ad_format", AdFormatAnnotation.getFormatName(adFormat))
        // An empty string keeps the key present even when the unit id is null.
        bundle.putString("ad_unit_id", adUnitId ?: "")
        // Revenue is left out unless it is positive, so a zero value never appears in the event.
        if (revenue > 0) bundle.putDouble("revenue", revenue)
        bundle.putString("currency", currency)
        bundle.putAttributionExtras(attribution)
        return bundle
    }

    /**
     * The oid is left out here because the listener messages already prefix it.
     */
    override fun toString(): String {
        return "TradPlusReport(adPlatform='$adPlatform', adFormat=$adFormat, " +
                "adUnitId=$adUnitId, networkName='$networkName', " +
                "originRevenue=$originRevenue, revenue=$revenue)"
    }
}
