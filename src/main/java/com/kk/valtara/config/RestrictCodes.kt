package com.kk.valtara.config

/**
 * Load strategies of an ad plan, as the ad config parser sorts them (ComputeAdConfigResult). The
 * restrict strategies 3-6 build the waterfall cache `WaterfallAd`, whose own flags read 3, 5 and 6;
 * the setup strategies 21-23 build the level-by-level managers, 23 the priority one. These are
 * not the load error codes that [RestrictCode] checks, though the numbers meet.
 */
object RestrictCodes {

    fun isRestrictCode(code: Int?) = code != null && code in 3..6

    fun isSetupError(code: Int?) = code != null && code in 21..23
}
