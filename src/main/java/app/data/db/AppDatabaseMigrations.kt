package app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Holds the lazily built database and the Room migrations that the builder in LazyProviderFunction
 * registers. The 1→2 step adds the title and preview columns to britenix_profile. The 3→4 step
 * adds those columns again and creates the ai_chat_count and push_resource tables. Each group of
 * statements in 3→4 runs in its own try, so a failure is logged and the migration still goes on.
 */
object AppDatabaseMigrations {
    /**
     * Index 0 makes LazyProviderFunction build the Room database, which happens only when
     * database.value is first read.
     */
    val database = lazy(LazyProviderFunction(0))
    val migration1To2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `britenix_profile` ADD `title` TEXT")
            database.execSQL("ALTER TABLE `britenix_profile` ADD `preview` TEXT")
        }
    }
    val migration3To4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // If title already exists, this ALTER throws and the preview ALTER in the same try
                // is skipped as well.
                database.execSQL("ALTER TABLE `britenix_profile` ADD `title` TEXT")
                database.execSQL("ALTER TABLE `britenix_profile` ADD `preview` TEXT")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // IF NOT EXISTS leaves an existing table untouched, even if its columns differ
                // from these.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ai_chat_count` (`key` TEXT NOT NULL, `title` TEXT, `count` INTEGER NOT NULL, `time` INTEGER NOT NULL, `extra` TEXT NOT NULL, PRIMARY KEY(`key`))")
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS `push_resource` (`pubId` INTEGER NOT NULL, `themeKey` TEXT NOT NULL, `icon` TEXT NOT NULL, `title` TEXT NOT NULL, `extend` TEXT NOT NULL, PRIMARY KEY(`pubId`))")
            } catch (e3: Exception) {
                e3.printStackTrace()
            }
        }
    }
}
