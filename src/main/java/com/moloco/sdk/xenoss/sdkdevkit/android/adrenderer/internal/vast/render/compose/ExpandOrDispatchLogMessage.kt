package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import app.ads.banner.AdViewListenerBase

/**
 * Debug text built only when invoked. Kind 2 expects an AdViewListenerBase (onAdExpanded); any
 * other kind expects the oid that milavia.ChainedAd.dispatchLoaded loads a banner for.
 */
class ExpandOrDispatchLogMessage(@JvmField val target: Any, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        2 -> (target as AdViewListenerBase).oid + " Max, onAdExpanded"
        else -> "$target MilaVia dispatchLoaded: load banner into container"
    }
}
