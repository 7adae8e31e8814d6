package com.kk.valtara.config

import androidx.annotation.Keep

/**
 * maxHeight falls back to 70 when not supplied.
 */
@Keep
data class BannerExtra(
    val type: Int,
    val maxHeight: Int = 70
) {
    // Only the type is part of the string form
    override fun toString(): String = "BannerExtra(type=$type)"

    companion object
}
