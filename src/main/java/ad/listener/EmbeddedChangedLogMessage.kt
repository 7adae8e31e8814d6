package ad.listener

import ads.state.AdUnitState

/**
 * Builds the debug line logged after notifyEmbeddedChanged has reached the registered listeners.
 */
class EmbeddedChangedLogMessage(
    val oid: String,
    val delegateOid: String?,
    val state: AdUnitState,
    val actualOid: String
) : () -> String {
    override fun invoke(): String {
        return "記錄 notifyEmbeddedChanged: oid=$oid, delegateOid=$delegateOid, state=$state, actualOid=$actualOid"
    }
}
