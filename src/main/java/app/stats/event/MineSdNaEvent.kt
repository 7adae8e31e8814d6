/*
 * Shared native-ad strategy instance with the id mine_sd_na.
 */
package app.stats.event

import ad.control.BaseNativeAdStrategy

class MineSdNaEvent(oid: String) : BaseNativeAdStrategy(oid) {
    companion object {
        val instance = MineSdNaEvent("mine_sd_na")
    }
}
