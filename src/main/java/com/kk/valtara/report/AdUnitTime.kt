/*
 * Pairs an ad unit name with a start timestamp; @Keep protects the class from code shrinking.
 */
package com.kk.valtara.report

import androidx.annotation.Keep

@Keep
internal data class AdUnitTime(val unitName: String, val startTime: Long)
