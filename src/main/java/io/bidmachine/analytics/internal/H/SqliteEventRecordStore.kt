/*
 * Adapts EventRecord operations to an EventRecordQueries instance over one SQLiteDatabase. Each
 * insert converts the record to a row through EventRecordMapper first, and query results are
 * passed back unchanged.
 */
package io.bidmachine.analytics.internal.H

import android.database.sqlite.SQLiteDatabase
import io.bidmachine.analytics.internal.F.EventRecordQueries
import io.bidmachine.analytics.internal.G.EventRecordMapper
import io.bidmachine.analytics.internal.I.asIsoTs
import io.bidmachine.analytics.internal.g.EventRecord
import java.util.Date
import kotlin.time.Duration

/** SQLite-backed [EventRecordStore] implementation. */
internal class SqliteEventRecordStore(private val database: SQLiteDatabase) : EventRecordStore {
    /**
     * Built on first use and shared by all three methods.
     */
    private val queries by lazy { EventRecordQueries(database) }

    override fun insert(record: EventRecord) =
        queries.insert(EventRecordMapper.toRow(record))

    override fun deleteById(id: String) =
        queries.deleteById(id)

    /**
     * The cutoff is the current wall-clock time minus maxAge, formatted with asIsoTs; for example,
     * a maxAge of one hour at 10:00 gives a 09:00 cutoff.
     */
    override fun deleteOlderThan(maxAge: Duration) = queries.deleteOlderThan(
        Date(System.currentTimeMillis().minus(maxAge.inWholeMilliseconds)).asIsoTs()
    )
}
