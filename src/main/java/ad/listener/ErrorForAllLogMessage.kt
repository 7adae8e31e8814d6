package ad.listener

/**
 * Builds the debug line logged after notifyErrorForAll has reached the registered listeners.
 */
class ErrorForAllLogMessage(
    val oid: String,
    val code: Int,
    val errorMsg: String,
    val delegateOid: String?,
    val actualOid: String
) : () -> String {
    override fun invoke(): String {
        return "記錄 notifyErrorForAll: oid=$oid, code=$code, errorMsg=$errorMsg, delegateOid=$delegateOid, actualOid=$actualOid"
    }
}
