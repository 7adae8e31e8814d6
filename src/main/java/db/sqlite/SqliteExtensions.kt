/*
 * execSql runs one statement for its side effect and closes it; throwSqlError never returns.
 */
package db.sqlite

import android.database.SQLException

internal fun SQLiteConnection.execSql(sql: String) {
    prepare(sql).use { stmt ->
        stmt.step()
    }
}

internal fun throwSqlError(code: Int, message: String?): Nothing {
    throw SQLException(
        buildString {
            append("Error code: ").append(code)
            // Code 1 with a null message gives just "Error code: 1".
            if (message != null) {
                append(", message: ").append(message)
            }
        }
    )
}
