package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import ads.mediation.util.describeAd
import ads.request.LoadParams
import app.ads.banner.AdViewListenerBase
import com.applovin.mediation.MaxAd
import milavia.ChainedAd

/**
 * Debug text built only when invoked. Kind 3 expects an AdViewListenerBase and the displayed MaxAd
 * (onAdDisplayed); any other kind expects a ChainedAd and the LoadParams of the real load that
 * ChainedAd.createAdView starts when no chain entry had a native ad.
 */
class DisplayOrAutoLoadLogMessage(@JvmField val kind: Int, @JvmField val owner: Any, @JvmField val payload: Any?) : () -> String {
    override fun invoke(): String = when (kind) {
        3 -> (owner as AdViewListenerBase).oid + " Max, onAdDisplayed, " + (payload as MaxAd?).describeAd()
        else -> (owner as ChainedAd).oid + " MilaVia createAdView start auto load. loadParams: " + (payload as LoadParams?)
    }
}
