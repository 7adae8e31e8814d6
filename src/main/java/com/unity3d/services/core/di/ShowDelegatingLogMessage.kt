package com.unity3d.services.core.di

import ads.request.LoadParams
import milavia.ChainedAd

/**
 * Debug text built only when invoked: milavia.ChainedAd.show logs the chain it delegates to and
 * the load params. [kind] is the value the caller passes (1).
 */
class ShowDelegatingLogMessage(@JvmField val kind: Int, @JvmField val chain: ChainedAd, @JvmField val loadParams: LoadParams?) : () -> String {
    override fun invoke(): String =
        chain.oid + " MilaVia show delegating to " + chain.oidChain + ", loadParams: " + loadParams
}
