/*
 * Writes one entity: subclasses supply the SQL from b() and bind fields in a(), and c() prepares,
 * binds, steps once and closes.
 */
package androidx.room

import db.sqlite.SQLiteConnection
import db.sqlite.SQLiteStatement

internal abstract class j_2<T> {

    abstract fun b(): String

    abstract fun a(statement: SQLiteStatement, entity: T)

    fun c(connection: SQLiteConnection, entity: T?) {
        // A null entity returns before any statement is prepared.
        if (entity == null) return
        connection.prepare(b()).use { statement ->
            a(statement, entity)
            statement.step()
        }
    }
}
