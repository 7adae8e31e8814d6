/*
 * Immutable group of ad units with a priority, retry limit and flags.
 */
package ad.scene

import com.kk.valtara.config.AdUnit

data class AdUnitBundle(
    val priority: Int,
    val maxRetries: Int,
    val adUnits: List<AdUnit>,
    val autoLoad: Boolean,
    val enabled: Boolean,
)
