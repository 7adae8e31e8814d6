/*
 * Singleton BaseNativeAdStrategy configured only with the oid "st_unlock_na".
 */
package app.stat.event

import ad.control.BaseNativeAdStrategy

object UnlockNaEvent : BaseNativeAdStrategy(
    oid = "st_unlock_na"
)
