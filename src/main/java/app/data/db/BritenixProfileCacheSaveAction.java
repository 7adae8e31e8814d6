package app.data.db;

import com.bralerix.ui.britenix.data.BritenixProfile;

import kotlin.jvm.functions.Function1;

/**
 * Deletes one profile, by key, on the connection passed in.
 */
public final class BritenixProfileCacheSaveAction implements Function1 {
    public final BritenixDaoImpl dao;
    public final BritenixProfile profile;

    public BritenixProfileCacheSaveAction(BritenixDaoImpl britenixDaoImpl, BritenixProfile britenixProfile) {
        this.dao = britenixDaoImpl;
        this.profile = britenixProfile;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.dao.profileDelete.handle((androidx.sqlite.SQLiteConnection) obj, this.profile);
        return null;
    }
}
