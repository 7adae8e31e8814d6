/*
 * Singleton BaseNativeAdStrategy configured only with the oid "st_detail_na".
 */
package app.stat.event

import ad.control.BaseNativeAdStrategy

object DetailNaEvent : BaseNativeAdStrategy(
    oid = "st_detail_na"
)
