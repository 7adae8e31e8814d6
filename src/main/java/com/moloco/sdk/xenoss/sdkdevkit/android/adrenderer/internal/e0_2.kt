package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import ads.request.LoadParams
import milavia.ChainedAd

/**
 * Debug text built only when invoked: milavia.ChainedAd.createAdView logs it when no chain entry
 * had a native ad and a real load starts. [kind] is the value the caller passes (4).
 */
class e0_2(@JvmField val kind: Int, @JvmField val chain: ChainedAd, @JvmField val loadParams: LoadParams) : () -> String {
    override fun invoke(): String = chain.oid + " MilaVia createAdView start auto load. loadParams: " + loadParams
}
