package ad.listener

/**
 * Builds the debug line logged after notifyCompleted has reached the registered listeners.
 */
class CompletedLogMessage(
    val oid: String,
    val delegateOid: String?,
    val actualOid: String
) : () -> String {
    override fun invoke(): String {
        return "記錄 notifyCompleted: oid=$oid, delegateOid=$delegateOid, actualOid=$actualOid"
    }
}
