package valtara.placement

import ad.control.BaseNativeAdStrategy

/** Native ad units that fill the ad slots of the feeds. */
object FeedAdUnits {
    /** The cool font (zalleRio) list feed's unit; the font management page preloads it. */
    @JvmField
    val zalleRio = BaseNativeAdStrategy("tf_feed_na")
}
