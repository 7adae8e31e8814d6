/*
 * Upgrades the schema from version 17 to 18 by adding two non-null WorkSpec columns:
 * next_schedule_time_override, with existing rows set to Long.MAX_VALUE, and its generation, set
 * to 0.
 */
package app.work;

import androidx.annotation.NonNull;

import database.SqlDatabase;
import schema.SchemaMigration;

public class WorkSpecMigration17To18 extends SchemaMigration {
    public WorkSpecMigration17To18() {
        super(17, 18);
    }

    @Override
    public final void migrate(@NonNull SqlDatabase database) {
        database.executeSql(
                "ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807");
        database.executeSql(
                "ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");
    }
}
