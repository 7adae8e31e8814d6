package ad.listener

/**
 * Builds the debug line logged after notifyClicked has reached the registered listeners.
 */
class ClickedLogMessage(
    val oid: String,
    val delegateOid: String?,
    val actualOid: String
) : () -> String {
    override fun invoke(): String {
        return "記錄 notifyClicked: oid=$oid, delegateOid=$delegateOid, actualOid=$actualOid"
    }
}
