package registry

import ads.model.EmbeddedAd

/**
 * Debug text built only when invoked: ChainedAd.dispatchLoaded logs the banner loaded for [oid]
 * before dumping the listeners registered under [listenerOid].
 */
class RegistryLogMessage(
    val oid: String,
    val ad: EmbeddedAd?,
    val listenerOid: String,
) : () -> String {
    override fun invoke(): String = "$oid MilaVia loadBanner: $ad, listeners of $listenerOid:"
}
