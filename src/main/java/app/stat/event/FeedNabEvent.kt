/*
 * Singleton BaseNativeAdStrategy configured only with the oid "st_feed_nab".
 */
package app.stat.event

import ad.control.BaseNativeAdStrategy

object FeedNabEvent : BaseNativeAdStrategy(
    oid = "st_feed_nab"
)
