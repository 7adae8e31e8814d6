package app.records

/**
 * Auto-refresh settings of one embedded ad: at most [maxRetryCount] retries, [timeMillis] apart,
 * after a failed refresh; [level] caps the refreshes of the container (0 means no cap); [message]
 * is the oid that is shown again.
 */
data class ReportRecord(
    val maxRetryCount: Int,
    val timeMillis: Long,
    val level: Int,
    val message: String,
)
