package app.data.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Loads the keyboard groups of one type.
 */
public final class BritenixKbGroupLoader implements Function1 {
    public final int type;

    public BritenixKbGroupLoader(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM britenix_kb_group WHERE type = ?");
        statement.bindLong(1, this.type);
        return BritenixRows.groups(statement);
    }
}
