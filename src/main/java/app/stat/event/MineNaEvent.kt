/*
 * Singleton BaseNativeAdStrategy configured only with the oid "mine_st_na".
 */
package app.stat.event

import ad.control.BaseNativeAdStrategy

object MineNaEvent : BaseNativeAdStrategy(
    oid = "mine_st_na"
)
