/*
 * Implements BritenixDao on the Room database. Each method packs its work into a Function1 and
 * runs it through DBUtil.performBlocking, which supplies the connection from the shared database.
 * Writes go through entity adapters that the constructor builds once and stores for reuse on every
 * call. Reads build a fresh query object per call that carries the method's argument.
 */
package app.data.db;

import androidx.annotation.NonNull;

import com.bralerix.data.source.db.AppDatabase_Impl;
import com.bralerix.ui.britenix.data.BritenixKbGroup;
import com.bralerix.ui.britenix.data.BritenixProfile;
import com.bralerix.ui.britenix.data.BritenixRecent;

import java.util.List;

/**
 * Reads pass (true, false) and writes pass (false, true) to DBUtil.performBlocking; new methods should keep the
 * same split.
 */
public final class BritenixDaoImpl implements BritenixDao {
    public final AppDatabase_Impl database;
    public final KbGroupDeleteAdapter groupDelete;
    public final KbGroupInsertAdapter groupInsert;
    public final KbGroupInsertIgnoreAdapter groupInsertIgnore;
    public final ProfileDeleteAdapter profileDelete;
    public final ProfileInsertAdapter profileInsert;
    public final RecentDeleteAdapter recentDelete;
    public final RecentInsertAdapter recentInsert;

    /**
     * All seven adapters are created eagerly here. Each holds no per-call data, and the row to
     * write is passed in on each call.
     */
    public BritenixDaoImpl(@NonNull AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.profileInsert = new ProfileInsertAdapter();
        this.groupInsert = new KbGroupInsertAdapter();
        this.groupInsertIgnore = new KbGroupInsertIgnoreAdapter();
        this.recentInsert = new RecentInsertAdapter();
        this.profileDelete = new ProfileDeleteAdapter();
        this.groupDelete = new KbGroupDeleteAdapter();
        this.recentDelete = new RecentDeleteAdapter();
    }

    @Override
    public void deleteProfile(BritenixProfile profile) {
        // By Room's DBUtil.performBlocking(db, isReadOnly, inTransaction, block), a write runs
        // inside a transaction and rolls back if its block throws.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, new BritenixProfileCacheSaveAction(this, profile));
    }

    @Override
    public void deleteRecent(BritenixRecent recent) {
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, new BritenixRecentOrAdAction(0, this, recent));
    }

    @Override
    public BritenixProfile findProfileByKey(String str) {
        return (BritenixProfile) androidx.room.util.DBUtil.performBlocking(this.database, true, false, new DispatchingFunction1(str, 0));
    }

    @Override
    public void deleteGroup(BritenixKbGroup group) {
        // Does the same work as DaoTransactionAction with kind 0. The lambda returns null because
        // performBlocking needs a value, which this void method drops.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, connection -> {
            this.groupDelete.handle(connection, group);
            return null;
        });
    }

    @Override
    public void insertGroup(BritenixKbGroup group) {
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, connection -> {
            // insertGroup uses groupInsertIgnore, not the INSERT OR REPLACE groupInsert adapter
            // that updateGroup reaches through KbGroupUpsertAction.
            this.groupInsertIgnore.insert(connection, group);
            return null;
        });
    }

    @Override
    public void insertProfile(BritenixProfile profile) {
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, new BritenixProfileSaveAction(this, profile));
    }

    @Override
    public void insertRecent(BritenixRecent recent) {
        // Goes through the INSERT OR REPLACE recent adapter, so saving a recent whose key already
        // exists replaces its type, content and createAt.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, new RecentUpsertAction(this, recent));
    }

    @Override
    public List<BritenixKbGroup> queryGroups(int i) {
        return (List) androidx.room.util.DBUtil.performBlocking(this.database, true, false, new BritenixKbGroupLoader(i));
    }

    @Override
    public List<BritenixProfile> queryProfiles(int i) {
        return (List) androidx.room.util.DBUtil.performBlocking(this.database, true, false, new BritenixProfileLoader(i));
    }

    @Override
    public List<BritenixProfile> queryProfilesByGroup(String str) {
        return (List) androidx.room.util.DBUtil.performBlocking(this.database, true, false, new ProfilesByGroupKeyQuery(str, 0));
    }

    @Override
    public List<BritenixRecent> queryRecents(int i) {
        // Returns at most the 100 newest recents of type i, newest first; an unknown type yields
        // an empty list.
        return (List) androidx.room.util.DBUtil.performBlocking(this.database, true, false, new RecentByTypeQuery(i));
    }

    @Override
    public void updateGroup(BritenixKbGroup group) {
        // Replaces any group row with the same kbGroupKey, or inserts one if none exists.
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, new KbGroupUpsertAction(this, group));
    }
}
