package raltetor

/**
 * Builds, when invoked, the log line of a failed refresh of [oid]: [event] names the callback
 * (onAdLoadFailed, onAdShowFailed), then the error [code] and [errorMsg].
 */
class RefreshFailedLogMessage(
    val oid: String,
    val code: Int,
    val errorMsg: String,
    val event: String,
) : () -> Any {
    override fun invoke(): Any =
        "$oid EmbeddedAdRefreshTask: $event, code: $code, error: $errorMsg, schedule refresh"
}
