/*
 * Exposes one shared BaseNativeAdStrategy instance keyed by super_feed_na.
 */
package app.quanenia

import ad.control.BaseNativeAdStrategy

class FeedNa(oid: String) : BaseNativeAdStrategy(oid) {
    companion object {
        @JvmField
        val feedNa = FeedNa("super_feed_na")
    }
}
