// Stand-in for BidMachine analytics' record types (io.bidmachine.analytics.internal.g, not served):
// what the SQLite stores keep, one record a row.
package io.bidmachine.analytics.internal.g

/** One analytics event waiting to be sent; [createdAt] is an ISO-8601 UTC time. */
data class EventRecord(
    val id: String,
    val name: String,
    val payload: String,
    val createdAt: String,
)

/** One session of a data-kit key and SDK token, with its properties as JSON text. */
data class SessionRecord(
    val id: String,
    val datakitApiKey: String,
    val sdkToken: String,
    val properties: String,
)

/** One scheduled analytics task and the tags it carries. */
data class TaskRecord(
    val id: String,
    val payload: String,
    val tags: List<TaskTag>,
) {
    enum class TaskTag { SESSION, EVENT, REPORT }
}
