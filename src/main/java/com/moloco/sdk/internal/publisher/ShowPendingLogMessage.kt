package com.moloco.sdk.internal.publisher

import milavia.ChainedAd

/**
 * Debug text built only when invoked: milavia.ChainedAd.renderInto logs it when a banner container
 * is already queued, so no second load starts. [kind] is the value the caller passes (4).
 */
class ShowPendingLogMessage(@JvmField val chain: ChainedAd, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = chain.oid + " MilaVia renderInto: show already pending, load skipped"
}
