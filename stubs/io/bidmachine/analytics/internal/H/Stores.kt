// Stand-in for BidMachine analytics' store contracts (io.bidmachine.analytics.internal.H, not served);
// the project's Sqlite*Store classes implement them.
package io.bidmachine.analytics.internal.H

import io.bidmachine.analytics.internal.G.SessionRow
import io.bidmachine.analytics.internal.g.EventRecord
import io.bidmachine.analytics.internal.g.SessionRecord
import io.bidmachine.analytics.internal.g.TaskRecord
import kotlin.time.Duration

interface EventRecordStore {
    fun insert(record: EventRecord): Result<Unit>
    fun deleteById(id: String): Result<Unit>
    fun deleteOlderThan(maxAge: Duration): Result<Unit>
}

interface SessionStore {
    fun insert(record: SessionRecord): Result<Unit>
    fun insertAll(records: List<SessionRecord>): Result<Unit>
    fun replaceAll(records: List<SessionRecord>): Result<Unit>
    fun insertBatch(records: List<SessionRecord>): Result<Unit>
    fun findByKeys(datakitApiKey: String, sdkToken: String): Result<List<SessionRecord>>
    fun findByKeysWithLimit(datakitApiKey: String, sdkToken: String, limit: Int): Result<List<SessionRecord>>
    fun updateAll(id: String, props: List<SessionRow>): Result<Unit>
}

interface TaskStore {
    fun insert(task: TaskRecord): Result<Unit>
    fun save(task: TaskRecord): Result<Unit>
    fun insertAll(tasks: List<TaskRecord>): Result<Unit>
    fun upsertAll(tasks: List<TaskRecord>): Result<Unit>
    fun deleteAll(tasks: List<TaskRecord>): Result<Unit>
    fun replaceAll(ids: List<String>, tags: List<TaskRecord.TaskTag>): Result<Unit>
    fun findById(id: String): Result<List<TaskRecord>>
    fun findByKey(id: String, tag: TaskRecord.TaskTag): Result<TaskRecord?>
    fun replaceTags(id: String, tags: List<TaskRecord.TaskTag>): Result<Unit>
}
