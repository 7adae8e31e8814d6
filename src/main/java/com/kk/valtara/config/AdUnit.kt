/*
 * Holds one ad unit's configuration and derives behaviour flags from it. The flags combine source,
 * format, load strategy, preload and the price probe, and both probe flags require preLoadEnable
 * to be false. A tracker bundle is filled once when the object is created, and toString prints
 * only the fields that matter for the format or are set.
 */
package com.kk.valtara.config

import android.os.Bundle
import androidx.annotation.Keep

@Keep
data class AdUnit(
    val source: String,
    @AdFormatAnnotation
    val format: Int,
    val priority: Int = 0,
    val value: String,
    @LoadStrategyAnnotation
    val loadStrategy: Int,
    val refill: Boolean,
    val adStyle: AdStyle,
    val timeout: Long = 0L,
    val timeoutBuffer: Long = 0L,
    val bannerExtra: BannerExtra?,
    val range: AdRange?,
    val capping: Int,
    val defaultRevenue: Double,
    val scenarioId: String,
    val preload: Int,
    val precount: Int,
    val unitExtra: AdUnitExtra?,
    val priceProbe: AdPriceProbeConfig? = null
) {

    // Tracker to be used in event tracking
    val tracker: Bundle = Bundle().apply {
        clear()
        // Fills the tracker from createTracker at construction, so it reflects source, format and
        // value as constructed; copy() gives a new instance with its own tracker.
        putAll(createTracker())
    }

    /**
     * Create an instance of Bundle tracker
     */
    fun createTracker() = Bundle().apply {
        putString("ad_platform", source)
        // Stores the format's name, not its number: format 6 becomes "BANNER", and a value outside
        // 0 to 8 becomes "Unknown Format".
        putString("ad_format", AdFormatAnnotation.getFormatName(format))
        putString("ad_unit_name", value)
    }

    val isCompareLoadStrategy: Boolean
        get() = LoadStrategyAnnotation.isCompareCode(loadStrategy)

    val isRevenueLoadStrategy: Boolean
        get() = LoadStrategyAnnotation.isRevenueCode(loadStrategy)

    fun isCappingLoadStrategy(): Boolean {
        return loadStrategy == 11
    }

    /**
     * True only when preload is exactly 1, source is exactly "AdMob" and format is 2, 0 or 1; an
     * AdMob rewarded interstitial (3) with preload 1 gives false.
     */
    val preLoadEnable: Boolean
        get() = preload == 1 && source == "AdMob" &&
                (format == AdFormatAnnotation.APP_OPEN || format == AdFormatAnnotation.INTERSTITIAL || format == AdFormatAnnotation.REWARDED_VIDEO)

    fun isExtraAdUnit(): Boolean = unitExtra != null

    /**
     * A null priceProbe gives false, because the safe call yields null and null == true is false.
     */
    val isFloorProbeEnabled: Boolean
        get() = source == "AdMob" && !preLoadEnable && priceProbe?.usesFloor == true

    val isAdMobPriceReflectionEnabled: Boolean
        get() = source == "AdMob" && !preLoadEnable && priceProbe?.usesReflection == true

    override fun toString(): String {
        val buffer = StringBuilder()
        buffer.append("source: $source")
            .append(", format: $format")
            .append(", priority: $priority")
            .append(", value: $value")
        // Banner formats print bannerExtra only when it is set, native formats print the style,
        // and other formats print neither.
        if (AdFormatAnnotation.isBannerFormat(format)) {
            if (bannerExtra != null) {
                buffer.append(", bannerExtra: $bannerExtra")
            }
        } else if (format == AdFormatAnnotation.NATIVE || format == AdFormatAnnotation.NATIVE_INTER) {
            buffer.append(", style: ${adStyle.simpleToString()}")
        }
        if (capping > 0) buffer.append(", capping: $capping")
        if (timeout > 0) buffer.append(", timeout: $timeout")
        if (timeoutBuffer > 0) buffer.append(", timeoutBuffer: $timeoutBuffer")
        if (range != null) {
            buffer.append(", range: $range")
        }
        if (scenarioId.isNotEmpty()) {
            buffer.append(", scenarioId: $scenarioId")
        }
        if (isCompareLoadStrategy) {
            buffer.append(", defaultRevenue: $defaultRevenue")
        }
        if (preLoadEnable) {
            buffer.append(", precount: $precount")
        }
        if (isExtraAdUnit()) {
            buffer.append(", unitExtra: $unitExtra")
        }
        if (priceProbe != null) {
            buffer.append(", priceProbe: $priceProbe")
        }
        return "AdUnit($buffer)"
    }
}
