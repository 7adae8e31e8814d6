package com.bralerix.selledor.data

import androidx.annotation.Keep
import selledor.WallpaperDataCoroutine

/**
 * When auto wallpapers change: after an interval, at a time of day (at most one of the two; the
 * other holds DEFAULT_TIME_NAME), on unlocking the phone, or on a double tap.
 */
@Keep
data class SelleDorSetting(
    var intervalName: String = DEFAULT_TIME_NAME,
    var specificName: String = DEFAULT_TIME_NAME,
    var phoneUnlockEnable: Boolean = false,
    var doubleTapEnable: Boolean = false
) {

    /** True when any choice differs from [other] (a null other counts as different). */
    fun isChange(other: SelleDorSetting?): Boolean = this != other

    /** Takes every choice of [other]; a null other leaves this as it is. */
    fun update(other: SelleDorSetting?) {
        other ?: return
        intervalName = other.intervalName
        specificName = other.specificName
        phoneUnlockEnable = other.phoneUnlockEnable
        doubleTapEnable = other.doubleTapEnable
    }

    companion object {
        /** The name of the "no change" choice in both time lists. */
        const val DEFAULT_TIME_NAME = "Off"

        /** Interval choices; time is in seconds. */
        val intervalTimeItems: List<SelleDorIntervalTimeItem> = listOf(
            SelleDorIntervalTimeItem(DEFAULT_TIME_NAME, 0),
            SelleDorIntervalTimeItem("15 min", 15 * 60L),
            SelleDorIntervalTimeItem("30 min", 30 * 60L),
            SelleDorIntervalTimeItem("1 hour", 60 * 60L),
            SelleDorIntervalTimeItem("6 hours", 6 * 60 * 60L),
            SelleDorIntervalTimeItem("12 hours", 12 * 60 * 60L),
            SelleDorIntervalTimeItem("24 hours", 24 * 60 * 60L)
        )

        /** Time-of-day choices, named "HH:mm" as AutoChangeSettings parses them. */
        val specificTimeItems: List<SelleDorSpecificTimeItem> = listOf(
            SelleDorSpecificTimeItem(DEFAULT_TIME_NAME),
            SelleDorSpecificTimeItem("08:00"),
            SelleDorSpecificTimeItem("12:00"),
            SelleDorSpecificTimeItem("18:00"),
            SelleDorSpecificTimeItem("22:00")
        )

        /** The stored setting, or the defaults when nothing is stored. */
        @JvmStatic
        fun load(): SelleDorSetting = WallpaperDataCoroutine.run()?.setting ?: SelleDorSetting()
    }
}
