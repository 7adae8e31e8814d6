package ad.listener

/**
 * Builds the debug line logged after notifyReady has reached the registered listeners.
 */
class ReadyLogMessage(
    val oid: String,
    val delegateOid: String?,
    val actualOid: String
) : () -> String {
    override fun invoke(): String {
        return "記錄 notifyReady: oid=$oid, delegateOid=$delegateOid, actualOid=$actualOid"
    }
}
