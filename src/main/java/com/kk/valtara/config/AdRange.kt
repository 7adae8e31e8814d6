/*
 * Kept data class holding an ad range's type code, retry count, and first and last values.
 */
package com.kk.valtara.config

import androidx.annotation.Keep

@Keep
data class AdRange constructor(
    val type: Int, // 同 AdRange.TYPE_DEFAULT 之类
    val retry: Int,
    val first: Double,
    val last: Double,
) {
    companion object {
        const val TYPE_DEFAULT = 1
        const val RETRY_COUNT = 3
    }
}
