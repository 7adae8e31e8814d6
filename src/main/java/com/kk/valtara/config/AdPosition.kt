/*
 * Kept data class pairing a nullable oid with optional format, plan, ad and style ids.
 */
package com.kk.valtara.config

import androidx.annotation.Keep

@Keep
data class AdPosition(
    val oid: String?,
    val format: Int? = null,
    val planId: String? = null,
    val adId: String? = null,
    val styleId: String? = null,
)
