/*
 * Opens statements from SQL; inTransaction throws NotImplementedError unless overridden.
 */
package db.sqlite

import kotlin.NotImplementedError as q_2

internal interface SQLiteConnection : AutoCloseable {
    fun prepare(sql: String): SQLiteStatement
    fun inTransaction(): Boolean = throw q_2("$this does not implement inTransaction().")
}
