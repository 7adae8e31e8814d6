package androidx.room

import db.sqlite.SQLiteConnection

/**
 * The connection lambda of Room's blocking calls: the block it wraps runs on the connection it is
 * handed, and its result is the call's result.
 */
internal object k0_2 {
    @JvmStatic
    fun a(block: () -> Any?, connection: SQLiteConnection): Any? = block()
}
