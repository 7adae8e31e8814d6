// Stand-in for BidMachine analytics' row mappers (io.bidmachine.analytics.internal.G, not served):
// records to the plain rows the queries write, and back.
package io.bidmachine.analytics.internal.G

import io.bidmachine.analytics.internal.g.EventRecord
import io.bidmachine.analytics.internal.g.SessionRecord
import io.bidmachine.analytics.internal.g.TaskRecord

data class EventRow(val id: String, val name: String, val payload: String, val createdAt: String)

data class SessionRow(val id: String, val datakitApiKey: String, val sdkToken: String, val properties: String)

/** A task row; [tags] are the tags' values joined with commas. */
data class TaskRow(val id: String, val payload: String, val tags: String)

object EventRecordMapper {
    fun toRow(record: EventRecord) = EventRow(record.id, record.name, record.payload, record.createdAt)
}

object SessionRecordMapper {
    fun toRow(record: SessionRecord) =
        SessionRow(record.id, record.datakitApiKey, record.sdkToken, record.properties)

    fun toRecord(row: SessionRow) = SessionRecord(row.id, row.datakitApiKey, row.sdkToken, row.properties)
}

object TaskRecordMapper {
    /** The value a tag is stored under: its position in [TaskRecord.TaskTag]. */
    fun toTagValue(tag: TaskRecord.TaskTag): Int = tag.ordinal

    fun toRow(record: TaskRecord) =
        TaskRow(record.id, record.payload, record.tags.joinToString(",") { toTagValue(it).toString() })

    fun toRecord(row: TaskRow) = TaskRecord(
        row.id,
        row.payload,
        row.tags.split(',').filter { it.isNotEmpty() }.map { TaskRecord.TaskTag.values()[it.toInt()] },
    )
}
