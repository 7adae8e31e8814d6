package com.kk.valtara.tradplus.ad.interstitial

import com.kk.valtara.config.AdUnit
import syreza.AdLevelManager

/**
 * Lazily built log line. Kind 3 (AdLevelManager.completeUnit) reports a completed unit that no
 * level of the manager holds; first is the AdLevelManager and second the AdUnit.
 */
class TradPlusInterstitialAction(val kind: Int, val first: Any, val second: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        3 -> "${(first as AdLevelManager).oid} makeAdUnitCompleted adUnit not found in any level: ${second as AdUnit}"
        else -> "$first: $second"
    }
}
