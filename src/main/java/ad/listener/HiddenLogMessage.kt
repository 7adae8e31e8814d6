package ad.listener

/**
 * Builds the debug line logged after notifyHidden has reached the registered listeners.
 */
class HiddenLogMessage(
    val oid: String,
    val delegateOid: String?,
    val actualOid: String
) : () -> String {
    override fun invoke(): String {
        return "記錄 notifyHidden: oid=$oid, delegateOid=$delegateOid, actualOid=$actualOid"
    }
}
