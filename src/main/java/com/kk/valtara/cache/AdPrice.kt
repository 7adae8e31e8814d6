/*
 * Holds one ad unit's price quote: its source, unit id and network, a nullable per-impression USD
 * revenue, and a flag for preferring it when no price exists.
 */
package com.kk.valtara.cache

import androidx.annotation.Keep

@Keep
data class AdPrice(
    val source: String,
    val adUnitId: String,
    val networkName: String,
    val revenuePerImpressionUSD: Double?,
    val preferWhenPriceUnavailable: Boolean = false,
    val extras: Map<String, String> = emptyMap()
) {
    // Only the price-related fields are printed.
    override fun toString(): String {
        return "AdPrice(revenuePerImpressionUSD=$revenuePerImpressionUSD, preferWhenPriceUnavailable=$preferWhenPriceUnavailable)"
    }
}
