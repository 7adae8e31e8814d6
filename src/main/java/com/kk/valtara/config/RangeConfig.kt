/*
 * Holds a range setting whose four fields may each be null.
 */
package com.kk.valtara.config

import androidx.annotation.Keep

@Keep
data class RangeConfig(
    val type: Int?,
    val retry: Int?,
    val first: Double?,
    val last: Double?
)
