/*
 * Turns a MaxAd into a plain value holding its format, network, ad unit and revenue.
 */
package com.kk.valtara.max.model

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat

data class MaxAdResult(
    val format: MaxAdFormat?,
    val networkName: String,
    val adUnitId: String,
    val revenue: Double
) {
    companion object {
        fun parse(ad: MaxAd?): MaxAdResult {
            // A null ad gives a null format, empty strings and zero revenue, so formatLabel is
            // then empty.
            ad ?: return MaxAdResult(null, "", "", 0.0)
            return MaxAdResult(
                ad.format,
                ad.networkName,
                ad.adUnitId,
                ad.revenue
            )
        }
    }

    val formatLabel: String
        get() = format?.label ?: ""
}
