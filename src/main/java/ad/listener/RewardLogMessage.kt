package ad.listener

/**
 * Builds the debug line logged after notifyRewardEarned has reached the registered listeners.
 */
class RewardLogMessage(
    val oid: String,
    val delegateOid: String?,
    val actualOid: String
) : () -> String {
    override fun invoke(): String {
        return "記錄 notifyExpired: oid=$oid, delegateOid=$delegateOid, actualOid=$actualOid"
    }
}
