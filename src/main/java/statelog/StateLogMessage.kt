package statelog

import ad.scene.AdSceneState
import milavia.ChainedAd

/**
 * Debug text built only when invoked: ChainedAd.shouldRetry logs the scene oid and whether a show
 * was already dispatched in this cycle. [kind] is the value the caller passes (1).
 */
class StateLogMessage(
    val kind: Int,
    val chain: ChainedAd,
    val state: AdSceneState,
) : () -> String {
    override fun invoke(): String =
        chain.oid + " MilaVia shouldRetry: " + state.oid + ", showDispatched: " + chain.showDispatched
}
