package milavia

import ads.show.ShowParams

/**
 * Debug text built only when invoked: ChainedAd.createAdView logs the chain it delegates to and
 * the show params.
 */
class MilaViaCreateMessage(
    val chain: ChainedAd,
    val params: ShowParams?,
) : () -> String {
    override fun invoke(): String =
        chain.oid + " MilaVia createAdView delegating to " + chain.oidChain + ", params: " + params
}
