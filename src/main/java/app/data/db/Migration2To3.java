package app.data.db;

import androidx.annotation.NonNull;

public final class Migration2To3 extends i8.a_2 {
    public Migration2To3() {
        super(2, 3);
    }

    @Override // i8.a_2
    public final void a(@NonNull m8.b_2 connection) {
        // This DDL must stay identical to the ai_chat_count statement in AppDatabaseOpenCallback,
        // or schema validation fails.
        m8.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `ai_chat_count` (`key` TEXT NOT NULL, `title` TEXT, `count` INTEGER NOT NULL, `time` INTEGER NOT NULL, `extra` TEXT NOT NULL, PRIMARY KEY(`key`))");
    }
}
