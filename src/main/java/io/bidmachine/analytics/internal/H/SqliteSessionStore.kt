/*
 * Wraps SessionQueries over one SQLiteDatabase so callers work with SessionRecord values. Writes
 * map records to rows through SessionRecordMapper, and reads map the returned rows back to records
 * through mapResults.
 */
package io.bidmachine.analytics.internal.H

import android.database.sqlite.SQLiteDatabase
import io.bidmachine.analytics.internal.F.SessionQueries
import io.bidmachine.analytics.internal.G.SessionRecordMapper
import io.bidmachine.analytics.internal.G.SessionRow
import io.bidmachine.analytics.internal.g.SessionRecord

/** SQLite-backed [SessionStore] implementation. */
internal class SqliteSessionStore(private val database: SQLiteDatabase) : SessionStore {
    /**
     * Created lazily on the first call and then shared by every method.
     */
    private val queries by lazy { SessionQueries(database) }

    /**
     * mapCatching turns an exception thrown while converting any row into a failed Result instead
     * of throwing it. A failed query Result passes through unchanged.
     */
    private fun Result<List<SessionRow>>.mapResults(): Result<List<SessionRecord>> = mapCatching { rows ->
        rows.map { SessionRecordMapper.toRecord(it) }
    }

    override fun insert(record: SessionRecord) =
        queries.insert(SessionRecordMapper.toRow(record))

    override fun insertAll(records: List<SessionRecord>) =
        queries.insertRows(records.map { SessionRecordMapper.toRow(it) })

    override fun replaceAll(records: List<SessionRecord>) =
        queries.replaceRows(records.map { SessionRecordMapper.toRow(it) })

    override fun insertBatch(records: List<SessionRecord>) =
        queries.insertBatch(records.map { SessionRecordMapper.toRow(it) })

    override fun findByKeys(datakitApiKey: String, sdkToken: String) =
        queries.findByKeys(datakitApiKey, sdkToken).mapResults()

    override fun findByKeysWithLimit(datakitApiKey: String, sdkToken: String, limit: Int) =
        queries.findByKeysWithLimit(datakitApiKey, sdkToken, limit).mapResults()

    fun count() =
        queries.count()

    /**
     * Unlike the other writes, props reach the queries as SessionRow values without any mapping.
     */
    override fun updateAll(id: String, props: List<SessionRow>) =
        queries.updateRows(id, props)
}
