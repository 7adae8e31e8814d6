// Stand-in for BidMachine analytics' SQL queries (io.bidmachine.analytics.internal.F, not served):
// each makes its table on first use and reads and writes rows with bound parameters.
package io.bidmachine.analytics.internal.F

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import io.bidmachine.analytics.internal.G.EventRow
import io.bidmachine.analytics.internal.G.SessionRow
import io.bidmachine.analytics.internal.G.TaskRow

private inline fun SQLiteDatabase.inTransaction(block: () -> Unit) {
    beginTransaction()
    try {
        block()
        setTransactionSuccessful()
    } finally {
        endTransaction()
    }
}

private inline fun <T> Cursor.readAll(read: (Cursor) -> T): List<T> = use {
    val rows = ArrayList<T>()
    while (it.moveToNext()) rows.add(read(it))
    rows
}

class EventRecordQueries(private val database: SQLiteDatabase) {
    init {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS event_records (id TEXT PRIMARY KEY, name TEXT NOT NULL, " +
                "payload TEXT NOT NULL, created_at TEXT NOT NULL)"
        )
    }

    fun insert(row: EventRow): Result<Unit> = runCatching {
        database.insertOrThrow("event_records", null, ContentValues().apply {
            put("id", row.id)
            put("name", row.name)
            put("payload", row.payload)
            put("created_at", row.createdAt)
        })
        Unit
    }

    fun deleteById(id: String): Result<Unit> = runCatching {
        database.delete("event_records", "id = ?", arrayOf(id))
        Unit
    }

    /** Deletes the events made before [isoTs] (an ISO-8601 UTC time). */
    fun deleteOlderThan(isoTs: String): Result<Unit> = runCatching {
        database.delete("event_records", "created_at < ?", arrayOf(isoTs))
        Unit
    }
}

class SessionQueries(private val database: SQLiteDatabase) {
    init {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS sessions (id TEXT PRIMARY KEY, datakit_api_key TEXT NOT NULL, " +
                "sdk_token TEXT NOT NULL, properties TEXT NOT NULL)"
        )
    }

    private fun values(row: SessionRow) = ContentValues().apply {
        put("id", row.id)
        put("datakit_api_key", row.datakitApiKey)
        put("sdk_token", row.sdkToken)
        put("properties", row.properties)
    }

    private fun read(cursor: Cursor) =
        SessionRow(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3))

    fun insert(row: SessionRow): Result<Unit> = runCatching {
        database.insertOrThrow("sessions", null, values(row))
        Unit
    }

    fun insertRows(rows: List<SessionRow>): Result<Unit> = runCatching {
        database.inTransaction { rows.forEach { database.insertOrThrow("sessions", null, values(it)) } }
    }

    /** The table holds just [rows] afterwards. */
    fun replaceRows(rows: List<SessionRow>): Result<Unit> = runCatching {
        database.inTransaction {
            database.delete("sessions", null, null)
            rows.forEach { database.insertOrThrow("sessions", null, values(it)) }
        }
    }

    /** Rows whose id is already stored are left out. */
    fun insertBatch(rows: List<SessionRow>): Result<Unit> = runCatching {
        database.inTransaction {
            rows.forEach {
                database.insertWithOnConflict("sessions", null, values(it), SQLiteDatabase.CONFLICT_IGNORE)
            }
        }
    }

    fun findByKeys(datakitApiKey: String, sdkToken: String): Result<List<SessionRow>> = runCatching {
        database.rawQuery(
            "SELECT id, datakit_api_key, sdk_token, properties FROM sessions " +
                "WHERE datakit_api_key = ? AND sdk_token = ? ORDER BY rowid",
            arrayOf(datakitApiKey, sdkToken)
        ).readAll(::read)
    }

    fun findByKeysWithLimit(datakitApiKey: String, sdkToken: String, limit: Int): Result<List<SessionRow>> = runCatching {
        database.rawQuery(
            "SELECT id, datakit_api_key, sdk_token, properties FROM sessions " +
                "WHERE datakit_api_key = ? AND sdk_token = ? ORDER BY rowid LIMIT ?",
            arrayOf(datakitApiKey, sdkToken, limit.toString())
        ).readAll(::read)
    }

    fun count(): Long = database.rawQuery("SELECT COUNT(*) FROM sessions", null).use {
        if (it.moveToFirst()) it.getLong(0) else 0L
    }

    /** The session [id] takes the keys and properties of each of [props] in turn (the last one stays). */
    fun updateRows(id: String, props: List<SessionRow>): Result<Unit> = runCatching {
        database.inTransaction {
            props.forEach {
                val values = values(it).apply { remove("id") }
                database.update("sessions", values, "id = ?", arrayOf(id))
            }
        }
    }
}

class TaskQueries(private val database: SQLiteDatabase) {
    init {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS tasks (id TEXT PRIMARY KEY, payload TEXT NOT NULL, tags TEXT NOT NULL)"
        )
        database.execSQL("CREATE TABLE IF NOT EXISTS task_tags (value TEXT NOT NULL)")
    }

    private fun values(row: TaskRow) = ContentValues().apply {
        put("id", row.id)
        put("payload", row.payload)
        put("tags", row.tags)
    }

    private fun read(cursor: Cursor) = TaskRow(cursor.getString(0), cursor.getString(1), cursor.getString(2))

    private fun tagsOf(row: TaskRow) = row.tags.split(',').filter { it.isNotEmpty() }

    fun insert(row: TaskRow): Result<Unit> = runCatching {
        database.insertOrThrow("tasks", null, values(row))
        Unit
    }

    /** Inserts the row, or replaces the stored row with its id. */
    fun upsert(row: TaskRow): Result<Unit> = runCatching {
        database.insertWithOnConflict("tasks", null, values(row), SQLiteDatabase.CONFLICT_REPLACE)
        Unit
    }

    fun insertRows(rows: List<TaskRow>): Result<Unit> = runCatching {
        database.inTransaction { rows.forEach { database.insertOrThrow("tasks", null, values(it)) } }
    }

    fun upsertRows(rows: List<TaskRow>): Result<Unit> = runCatching {
        database.inTransaction {
            rows.forEach {
                database.insertWithOnConflict("tasks", null, values(it), SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
    }

    fun deleteRows(rows: List<TaskRow>): Result<Unit> = deleteIds(rows.map { it.id })

    fun deleteIds(ids: List<String>): Result<Unit> = runCatching {
        database.inTransaction { ids.forEach { database.delete("tasks", "id = ?", arrayOf(it)) } }
    }

    /** Keeps tag values (as [io.bidmachine.analytics.internal.G.TaskRecordMapper.toTagValue] gives them). */
    fun insertTags(tags: List<String>): Result<Unit> = runCatching {
        database.inTransaction {
            tags.forEach { tag -> database.insertOrThrow("task_tags", null, ContentValues().apply { put("value", tag) }) }
        }
    }

    fun findById(id: String): Result<List<TaskRow>> = runCatching {
        database.rawQuery("SELECT id, payload, tags FROM tasks WHERE id = ?", arrayOf(id)).readAll(::read)
    }

    /** The task [id] if it carries the tag [tag], else null. */
    fun findByKey(id: String, tag: String): Result<TaskRow?> = runCatching {
        database.rawQuery("SELECT id, payload, tags FROM tasks WHERE id = ?", arrayOf(id))
            .readAll(::read)
            .firstOrNull { tag in tagsOf(it) }
    }

    fun replaceTags(id: String, tags: List<String>): Result<Unit> = runCatching {
        database.update("tasks", ContentValues().apply { put("tags", tags.joinToString(",")) }, "id = ?", arrayOf(id))
        Unit
    }

    fun count(): Long = database.rawQuery("SELECT COUNT(*) FROM tasks", null).use {
        if (it.moveToFirst()) it.getLong(0) else 0L
    }
}
