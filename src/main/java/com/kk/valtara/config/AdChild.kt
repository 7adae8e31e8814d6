/*
 * Names a group of ad ids, held as nullable nested lists.
 */
package com.kk.valtara.config

import androidx.annotation.Keep

@Keep
data class AdChild(
    val id: String,
    val ads: List<List<AdId>>?
)
