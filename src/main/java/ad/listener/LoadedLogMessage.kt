package ad.listener

/**
 * Builds the debug line logged after notifyLoaded has reached the registered listeners.
 */
class LoadedLogMessage(
    val oid: String,
    val delegateOid: String?,
    val actualOid: String
) : () -> String {
    override fun invoke(): String {
        return "記錄 notifyLoaded: oid=$oid, delegateOid=$delegateOid, actualOid=$actualOid"
    }
}
