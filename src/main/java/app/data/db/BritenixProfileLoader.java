package app.data.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Loads the unlocked profiles of one type.
 */
public final class BritenixProfileLoader implements Function1 {
    public final int type;

    public BritenixProfileLoader(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM britenix_profile WHERE type = ? AND unlocked = 1");
        statement.bindLong(1, this.type);
        return BritenixRows.profiles(statement);
    }
}
