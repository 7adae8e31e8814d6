package androidx.room

import sqlite.DbConnection
import sqlite.DbStatement

abstract class j_2<T> {

    abstract fun b(): String

    abstract fun a(statement: DbStatement, entity: T)

    /**
     * A null entity prepares and runs nothing.
     */
    fun c(connection: DbConnection, entity: T?) {
        if (entity == null) return
        // use closes the statement even when binding or stepping throws.
        connection.prepare(b()).use { statement ->
            a(statement, entity)
            // A single step runs the statement once, and its return value is discarded.
            statement.step()
        }
    }
}
