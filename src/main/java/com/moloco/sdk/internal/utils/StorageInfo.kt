/*
 * Holds the available and total storage byte counts and derives a whole-number percentage of
 * storage in use.
 */
package com.moloco.sdk.internal.utils

internal data class StorageInfo(
    val availableBytes: Long,
    val totalBytes: Long,
) {

    fun usagePercent(): Int? {
        // A total of zero or less returns null instead of dividing by zero.
        if (totalBytes <= 0) {
            return null
        }
        val available = availableBytes * PERCENTAGE_MULTIPLIER
        // Integer division truncates. For example, 250 available of 1000 total gives (100000 -
        // 25000) / 1000 = 75.
        return ((totalBytes * PERCENTAGE_MULTIPLIER - available) / totalBytes).toInt()
    }

    companion object {
        const val PERCENTAGE_MULTIPLIER = 100
    }
}
