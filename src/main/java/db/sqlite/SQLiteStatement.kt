/*
 * Callers bind values by index, call step to move to each result row, read the current row's
 * columns, then reset or close; getBoolean is true for any non-zero first column.
 */
package db.sqlite

internal interface SQLiteStatement : AutoCloseable {
    fun bindLong(index: Int, value: Long)
    fun bindText(index: Int, value: String)
    fun bindNull(index: Int)
    fun clearBindings()

    fun step(): Boolean
    fun reset()

    fun getColumnCount(): Int
    fun getColumnName(index: Int): String

    fun isNull(index: Int): Boolean
    fun getLong(index: Int): Long
    fun getText(index: Int): String

    // Reads the first column as a boolean
    fun getBoolean(): Boolean = getLong(0) != 0L
}
