package com.kk.valtara.config

import androidx.annotation.Keep

/**
 * Defines an individual ad unit within a placement.
 *
 * @param format The ad format
 * @param value The ad unit key
 * @param priority Priority of the ad unit, default 0
 * @param source The ad network name
 * @param refill Refill setting, default 0
 * @param scenarioId Associated scenario identifier
 * @param bannerExtra Banner-specific configuration
 * @param range Range constraints
 * @param capping Capping setting, default 0
 * @param defaultRevenue Default revenue value, `null` when not set
 * @param timeout Load timeout, default 0
 * @param timeoutBuffer Additional timeout buffer, default 0
 * @param preload Preload setting, default 0
 * @param precount Precount setting, default 1
 * @param customKeyValues Custom key-values for the ad unit
 * @param priceProbe Optional price-probe configuration
 */
@Keep
data class AdId(
    val format: Int?,
    val value: String?,
    val priority: Int? = 0,
    val source: String?,
    val refill: Int? = 0,
    val scenarioId: String?,
    val bannerExtra: BannerExtra? = null,
    val range: RangeConfig? = null,
    val capping: Int? = 0,
    val defaultRevenue: Double? = null,
    val timeout: Long? = 0L,
    val timeoutBuffer: Long? = 0L,
    val preload: Int? = 0,
    val precount: Int? = 1,
    val customKeyValues: Map<String, String>? = null,
    val priceProbe: AdPriceProbeConfig? = null
)
