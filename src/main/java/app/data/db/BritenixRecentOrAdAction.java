package app.data.db;

import com.bralerix.ui.britenix.data.BritenixRecent;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 deletes one recent, by key, on the connection passed in.
 */
public final class BritenixRecentOrAdAction implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object value;

    public BritenixRecentOrAdAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.value = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((BritenixDaoImpl) this.owner).recentDelete.handle((androidx.sqlite.SQLiteConnection) obj, (BritenixRecent) this.value);
        return null;
    }
}
