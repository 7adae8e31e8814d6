/*
 * Room block holding one push theme item. When given the connection, it removes that item through
 * the DAO's deleteAdapter and returns null, since there is no result to pass back.
 */
package app.data.db;

import com.bralerix.data.source.db.entity.PushThemeDbItem;

import kotlin.jvm.functions.Function1;

public final class PushThemeUpsertAction implements Function1 {
    public final PushThemeDaoImpl dao;
    public final PushThemeDbItem item;

    public PushThemeUpsertAction(PushThemeDaoImpl pushThemeDaoImpl, PushThemeDbItem pushThemeDbItem) {
        this.dao = pushThemeDaoImpl;
        this.item = pushThemeDbItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Runs the delete adapter, not an insert.
        this.dao.deleteAdapter.handle((androidx.sqlite.SQLiteConnection) obj, this.item);
        return null;
    }
}
