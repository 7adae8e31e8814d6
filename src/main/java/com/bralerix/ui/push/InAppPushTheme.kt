package com.bralerix.ui.push

import androidx.annotation.Keep

/**
 * One day's in-app push record, kept as JSON in inapppush.json: how many times the push was
 * counted that day, the day of the year and of the week it was stamped with, and whether the push
 * has been shown.
 */
@Keep
data class InAppPushTheme(
    var watchCount: Int,
    val watchDay: Int,
    val weekDay: Int,
    var showPush: Boolean,
)
