package io.bidmachine.analytics.internal.I

import android.database.sqlite.SQLiteDatabase

/** Builds a `prefix (?,?,...)` fragment with one `?` per value, or `null` when the list is `null`. */
internal fun formatColumnList(values: List<*>?, prefix: String): String? =
    values?.let { v -> "$prefix (${v.joinToString(",") { "?" }})" }

/**
 * Executes [block] within a SQL transaction once per batch of [chunkSize] items from [items].
 * A `null` list is passed to [block] as is, without a transaction.
 */
internal inline fun <T> runInChunks(
    items: List<T>?,
    database: SQLiteDatabase,
    chunkSize: Int = 100,
    block: (List<T>?) -> Unit
) {
    // A null list skips the transaction entirely, so block must handle null itself.
    if (items == null) {
        block(null)
        return
    }
    // All chunks share one transaction. If any block throws, endTransaction rolls back every
    // chunk. For example, 250 items run as 100, 100 and 50. An empty list commits an empty
    // transaction without calling block.
    database.beginTransaction()
    try {
        for (chunk in items.chunked(chunkSize)) {
            block(chunk)
        }
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }
}

/** Converts a nullable list to `Array<String>?` for passing to SQL query args. */
internal fun List<String>?.toStringArray(): Array<String>? = this?.toTypedArray()
