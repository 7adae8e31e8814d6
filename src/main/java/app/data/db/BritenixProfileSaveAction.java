package app.data.db;

import com.bralerix.ui.britenix.data.BritenixProfile;

import kotlin.jvm.functions.Function1;

/**
 * Inserts or replaces one profile on the connection passed in.
 */
public final class BritenixProfileSaveAction implements Function1 {
    public final BritenixDaoImpl dao;
    public final BritenixProfile profile;

    public BritenixProfileSaveAction(BritenixDaoImpl britenixDaoImpl, BritenixProfile britenixProfile) {
        this.dao = britenixDaoImpl;
        this.profile = britenixProfile;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.dao.profileInsert.insert((androidx.sqlite.SQLiteConnection) obj, this.profile);
        return null;
    }
}
