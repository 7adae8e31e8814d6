/*
 * Wraps optional per-unit key-value strings, with a null map by default.
 */
package com.kk.valtara.config

import androidx.annotation.Keep

@Keep
data class AdUnitExtra(
    val keyValues: Map<String, String>? = null
)
