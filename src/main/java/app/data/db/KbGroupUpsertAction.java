/*
 * Room block for BritenixDaoImpl.updateGroup. When given the connection, it writes its group
 * through the DAO's INSERT OR REPLACE adapter and returns null, since the write has no result.
 */
package app.data.db;

import com.bralerix.ui.britenix.data.BritenixKbGroup;

import kotlin.jvm.functions.Function1;

public final class KbGroupUpsertAction implements Function1 {
    public final BritenixDaoImpl dao;
    public final BritenixKbGroup group;

    public KbGroupUpsertAction(BritenixDaoImpl britenixDaoImpl, BritenixKbGroup kmojiKbGroup) {
        this.dao = britenixDaoImpl;
        this.group = kmojiKbGroup;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.dao.groupInsert.insert((androidx.sqlite.SQLiteConnection) obj, this.group);
        return null;
    }
}
