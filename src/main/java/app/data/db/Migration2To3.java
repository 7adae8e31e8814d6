/*
 * Moves the schema from version 2 to 3 by adding ai_chat_count. IF NOT EXISTS leaves an existing
 * table alone.
 */
package app.data.db;

import androidx.annotation.NonNull;

public final class Migration2To3 extends androidx.room.migration.Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(@NonNull androidx.sqlite.SQLiteConnection connection) {
        // Must stay identical to the DDL in createAllTables, or onValidateSchema reports a
        // mismatch.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ai_chat_count` (`key` TEXT NOT NULL, `title` TEXT, `count` INTEGER NOT NULL, `time` INTEGER NOT NULL, `extra` TEXT NOT NULL, PRIMARY KEY(`key`))");
    }
}
