/*
 * Holds one shared native ad strategy, EVENT, keyed wp_apply_feed_na.
 */
package wallpaper.log

import ad.control.BaseNativeAdStrategy

class ApplyFeedNa(oid: String) : BaseNativeAdStrategy(oid) {

    companion object {
        val EVENT = ApplyFeedNa("wp_apply_feed_na")
    }
}
