/*
 * Room read block that loads recents of one type. It binds the type, reads up to 100 rows newest
 * first by createAt and maps each to a BritenixRecent. For example, with 150 rows of type 2 it
 * returns the 100 with the largest createAt.
 */
package app.data.db;

import com.bralerix.ui.britenix.data.BritenixRecent;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RecentByTypeQuery implements Function1 {
    public final int type;

    public RecentByTypeQuery(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            // LIMIT 100 caps the list. Rows that share a createAt come back in no guaranteed
            // order.
            androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM britenix_recent WHERE type = ? ORDER BY createAt DESC LIMIT 100");
            try {
                statement.bindLong(1, this.type);
                // Indices are found by column name, so the mapping ignores table column order. A
                // missing column throws.
                int keyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key");
                int typeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int contentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                int createAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createAt");
                ArrayList arrayList = new ArrayList();
                while (true) {
                    boolean step = statement.step();
                    if (step) {
                        String key = statement.isNull(keyIndex) ? null : statement.getText(keyIndex);
                        // type is read as a long and narrowed to int.
                        int recentType = (int) statement.getLong(typeIndex);
                        String content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                        long createAt = statement.getLong(createAtIndex);
                        arrayList.add(new BritenixRecent(key, recentType, content, createAt));
                    } else {
                        // A type with no rows returns an empty list.
                        return arrayList;
                    }
                }
            } finally {
                // Closed on both normal return and exception.
                statement.close();
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, including checked ones.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
