/*
 * Shared native-ad strategy instance with the id sd_feed_nab.
 */
package app.stats.event

import ad.control.BaseNativeAdStrategy

class SdFeedNabEvent(oid: String) : BaseNativeAdStrategy(oid) {
    companion object {
        val instance = SdFeedNabEvent("sd_feed_nab")
    }
}
