/*
 * Room block for BritenixDaoImpl.insertRecent. When given the connection, it saves its recent
 * through the DAO's INSERT OR REPLACE adapter and returns null.
 */
package app.data.db;

import com.bralerix.ui.britenix.data.BritenixRecent;

import kotlin.jvm.functions.Function1;

public final class RecentUpsertAction implements Function1 {
    public final BritenixDaoImpl dao;
    public final BritenixRecent recent;

    public RecentUpsertAction(BritenixDaoImpl britenixDaoImpl, BritenixRecent kpmojiRecent) {
        this.dao = britenixDaoImpl;
        this.recent = kpmojiRecent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.dao.recentInsert.insert((androidx.sqlite.SQLiteConnection) obj, this.recent);
        return null;
    }
}
