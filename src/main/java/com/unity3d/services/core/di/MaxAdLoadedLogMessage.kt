package com.unity3d.services.core.di

import ads.mediation.util.describeAd
import app.ads.banner.AdViewListenerBase
import com.applovin.mediation.MaxAd

/** Debug text built only when invoked: the Max onAdLoaded callback of an AdViewListenerBase. */
class MaxAdLoadedLogMessage(@JvmField val kind: Int, @JvmField val owner: Any, @JvmField val payload: Any?) : () -> String {
    override fun invoke(): String =
        (owner as AdViewListenerBase).oid + " Max, onAdLoaded, " + (payload as MaxAd?).describeAd()
}
