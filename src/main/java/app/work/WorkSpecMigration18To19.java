/*
 * Upgrades the schema from version 18 to 19 by adding a non-null stop_reason column to WorkSpec,
 * with existing rows set to -256.
 */
package app.work;

import androidx.annotation.NonNull;

import database.SqlDatabase;
import schema.SchemaMigration;

public class WorkSpecMigration18To19 extends SchemaMigration {
    public WorkSpecMigration18To19() {
        super(18, 19);
    }

    @Override
    public final void migrate(@NonNull SqlDatabase database) {
        database.executeSql("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
    }
}
