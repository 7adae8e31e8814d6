/*
 * Provides one shared native ad strategy, EVENT, under key wp_feed_na.
 */
package wallpaper.log

import ad.control.BaseNativeAdStrategy

/**
 * 全Feed流原生广告
 */
class FeedNa(oid: String) : BaseNativeAdStrategy(oid) {

    companion object {
        val EVENT = FeedNa("wp_feed_na")
    }
}
