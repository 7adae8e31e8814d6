package app.data.db;

import com.bralerix.ui.britenix.data.BritenixRecent;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Loads recents of one type, newest first, capped at 100. Older rows remain in the table but are
 * never returned here.
 */
public final class RecentByTypeQuery implements Function1 {
    public final int type;

    public RecentByTypeQuery(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            m8.d_2 statement = ((m8.b_2) obj).z0("SELECT * FROM britenix_recent WHERE type = ? ORDER BY createAt DESC LIMIT 100");
            try {
                // Binds the single placeholder; parameter indexes start at 1.
                statement.e(1, this.type);
                int keyIndex = k8.j_2.c(statement, "key");
                int typeIndex = k8.j_2.c(statement, "type");
                int contentIndex = k8.j_2.c(statement, "content");
                int createAtIndex = k8.j_2.c(statement, "createAt");
                ArrayList arrayList = new ArrayList();
                while (true) {
                    boolean step = statement.y0();
                    if (step) {
                        // Only key and content get a null check. type and createAt are NOT NULL
                        // columns and are read directly.
                        String key = statement.isNull(keyIndex) ? null : statement.E1(keyIndex);
                        // type is stored as INTEGER and narrowed to int.
                        int recentType = (int) statement.getLong(typeIndex);
                        String content = statement.isNull(contentIndex) ? null : statement.E1(contentIndex);
                        long createAt = statement.getLong(createAtIndex);
                        arrayList.add(new BritenixRecent(key, recentType, content, createAt));
                    } else {
                        return arrayList;
                    }
                }
            } finally {
                // The statement is closed on the normal return and when an exception escapes.
                statement.close();
            }
        } catch (Throwable throwable) {
            // Rethrown as is, without wrapping, through the generic cast in rethrow.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
