/*
 * Reading database builds the Room database on first access to this holder.
 */
package app.data.db

import com.bralerix.data.source.db.AppDatabase

object AppDatabaseHolder {
    val database: AppDatabase = AppDatabaseMigrations.database.value as AppDatabase
}
