package com.kk.valtara.tradplus

import ads.state.AdUnitState

/**
 * Deferred debug message chosen by [kind]; [source] must be an [AdUnitState].
 * Kind 3 is the failure text that AdLogger.logAdFailure logs; other kinds give the state itself.
 */
class BiddingStartMessage(
    val source: Any,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val state = source as AdUnitState
        return when (kind) {
            3 -> "${state.oid} onAdUnitFailedToLoad ${state.toShortString()}"
            else -> "${state.oid} $state"
        }
    }

    companion object {
        /** Logged when a banner scene of type 9 skips the fallback load in showBanner. */
        fun getBannerSkipFlow(oid: String): String =
            "showBanner: $oid is a chained scene, skip fallback load"
    }
}
