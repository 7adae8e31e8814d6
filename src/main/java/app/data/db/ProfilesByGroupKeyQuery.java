package app.data.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 loads the unlocked profiles of one keyboard group.
 */
public final class ProfilesByGroupKeyQuery implements Function1 {
    public final String groupKey;
    public final int kind;

    public ProfilesByGroupKeyQuery(String str, int i) {
        this.groupKey = str;
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM britenix_profile WHERE kbGroupKey = ? AND unlocked = 1");
        if (this.groupKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, this.groupKey);
        }
        return BritenixRows.profiles(statement);
    }
}
