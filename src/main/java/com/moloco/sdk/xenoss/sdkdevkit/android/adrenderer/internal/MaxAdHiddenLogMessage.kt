package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import ads.mediation.util.describeAd
import app.ads.banner.AdViewListenerBase
import com.applovin.mediation.MaxAd

/** Debug text built only when invoked: the Max onAdHidden callback of an AdViewListenerBase. */
class MaxAdHiddenLogMessage(@JvmField val kind: Int, @JvmField val owner: Any, @JvmField val payload: Any?) : () -> String {
    override fun invoke(): String =
        (owner as AdViewListenerBase).oid + " Max, onAdHidden, " + (payload as MaxAd?).describeAd()
}
