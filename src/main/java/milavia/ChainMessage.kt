/*
 * Builds a debug log line lazily; callers construct it and invoke it only when debug logging is
 * enabled.
 */
package milavia

import kotlin.jvm.internal.Ref
import multiload.MultiLoaderPlacement
import ad.scene.AdPlacement
import ads.show.ShowParams

class ChainMessage(
    val owner: AdPlacement,
    val payload: Any?,
    val kind: Int,
) : () -> String {
    override fun invoke(): String {
        // Kind 0 expects a ChainedAd owner and ShowParams payload; any other kind expects a
        // MultiLoaderPlacement and an IntRef, and a mismatch throws ClassCastException on invoke.
        return when (kind) {
            0 -> {
                val chain = owner as ChainedAd
                chain.oid + " MilaVia show delegating to " + chain.oidChain + ", params: " + (payload as ShowParams?)
            }
            else -> {
                (owner as MultiLoaderPlacement).oid + " prepareAdLoaders: index " +
                        (payload as Ref.IntRef).element + " id configs is empty, SHOULD NOT BE HERE!"
            }
        }
    }
}
