package ad.listener

/**
 * Builds the debug line logged after notifyError has reached the registered listeners.
 */
class ErrorLogMessage(
    val oid: String,
    val code: Int,
    val errorMsg: String,
    val delegateOid: String?,
    val actualOid: String
) : () -> String {
    override fun invoke(): String {
        return "記錄 notifyError: oid=$oid, code=$code, errorMsg=$errorMsg, delegateOid=$delegateOid, actualOid=$actualOid"
    }
}
