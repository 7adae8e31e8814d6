/*
 * Exposes TaskRecord storage on top of TaskQueries, converting records to rows and TaskTag values
 * to strings through TaskRecordMapper before each query. Reads come back as rows and are mapped to
 * records inside mapCatching, so conversion errors become failed Results. replaceAll chains two
 * queries and stops at the first failure.
 */
package io.bidmachine.analytics.internal.H

import android.database.sqlite.SQLiteDatabase
import io.bidmachine.analytics.internal.F.TaskQueries
import io.bidmachine.analytics.internal.G.TaskRecordMapper
import io.bidmachine.analytics.internal.G.TaskRow
import io.bidmachine.analytics.internal.g.TaskRecord
import io.bidmachine.analytics.internal.g.TaskRecord.TaskTag

/** SQLite-backed [TaskStore] implementation. */
internal class SqliteTaskStore(private val database: SQLiteDatabase) : TaskStore {
    private val queries by lazy { TaskQueries(database) }

    private fun Result<List<TaskRow>>.mapResults(): Result<List<TaskRecord>> = mapCatching { rows ->
        rows.map { TaskRecordMapper.toRecord(it) }
    }

    override fun insert(task: TaskRecord) =
        queries.insert(TaskRecordMapper.toRow(task))

    override fun save(task: TaskRecord) =
        queries.upsert(TaskRecordMapper.toRow(task))

    override fun insertAll(tasks: List<TaskRecord>) =
        queries.insertRows(tasks.map { TaskRecordMapper.toRow(it) })

    override fun upsertAll(tasks: List<TaskRecord>) =
        queries.upsertRows(tasks.map { TaskRecordMapper.toRow(it) })

    override fun deleteAll(tasks: List<TaskRecord>) =
        queries.deleteRows(tasks.map { TaskRecordMapper.toRow(it) })

    /**
     * Ids are deleted before the tags are inserted. The result is the first failure of the two queries,
     * or success when both succeed.
     */
    override fun replaceAll(ids: List<String>, tags: List<TaskTag>): Result<Unit> {
        // Returning on failure here means the tag insert never runs when deleting the ids fails.
        queries.deleteIds(ids).onFailure { return Result.failure(it) }
        // Tags are written as the string form of their mapped tag value, the same form that
        // findByKey and replaceTags use.
        queries.insertTags(tags.map { TaskRecordMapper.toTagValue(it).toString() })
            .onFailure { return Result.failure(it) }
        return Result.success(Unit)
    }

    override fun findById(id: String) =
        queries.findById(id).mapResults()

    override fun findByKey(id: String, tag: TaskTag) =
        queries.findByKey(id, TaskRecordMapper.toTagValue(tag).toString()).mapCatching {
            // A missing row stays null, so the result is a success holding null rather than a
            // failure.
            it?.let(TaskRecordMapper::toRecord)
        }

    override fun replaceTags(id: String, tags: List<TaskTag>) =
        queries.replaceTags(id, tags.map { TaskRecordMapper.toTagValue(it).toString() })

    fun count() =
        queries.count()
}
