/*
 * Binds BaseNativeAdStrategy to the string "kb_feed_na" through one shared companion instance.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class FeedNa(key: String) : BaseNativeAdStrategy(key) {
    companion object {
        val instance: FeedNa = FeedNa("kb_feed_na")
    }
}
