package db.sqlite

/**
 * SQLite Driver that permits opening new [SQLiteConnection] objects.
 */
internal interface SQLiteDriver {

    /**
     * Opens a SQL database connection.
     */
    fun open(fileName: String): SQLiteConnection

    /**
     * By default drivers report no WAL support and must override to enable it.
     */
    val supportsWal: Boolean
        get() = false
}
