/*
 * Room database implementation over five tables: britenix_profile, britenix_kb_group,
 * britenix_recent, ai_chat_count and push_resource. Room calls the overrides to clear tables,
 * build the invalidation tracker and the open delegate, and learn which converters and migrations
 * apply. Each of the three DAO getters builds its DAO on first use with double-checked locking
 * over a volatile field, so all callers of one database instance share one DAO of each kind.
 */
package com.bralerix.data.source.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import app.data.db.AppDatabaseOpenCallback;
import app.data.db.BritenixDao;
import app.data.db.BritenixDaoImpl;
import app.data.db.Migration2To3;
import app.data.db.PushThemeDao;
import app.data.db.PushThemeDaoImpl;

import aichat.db.AiChatCountDao;
import aichat.db.AiChatCountDaoImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int NONE = 0;
    public volatile AiChatCountDaoImpl _aiChatCountDao;
    public volatile BritenixDaoImpl _britenixDao;
    public volatile PushThemeDaoImpl _pushThemeDao;

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Empties all five entity tables. The same five names go to the invalidation tracker
        // below, so a table added to the schema has to be listed in both places.
        performClear(false, "britenix_profile", "britenix_kb_group", "britenix_recent", "ai_chat_count", "push_resource");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are tracked; observers can watch
        // only the five listed tables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "britenix_profile", "britenix_kb_group", "britenix_recent", "ai_chat_count", "push_resource");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final RoomOpenDelegateMarker createOpenDelegate() {
        // Returns the delegate Room uses when opening a connection. It is handed this instance,
        // which it can call back through initInvalidationTracker.
        return new AppDatabaseOpenCallback(this);
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to the same shared empty list, meaning none of them needs a type
        // converter.
        List list = Collections.EMPTY_LIST;
        HashMap hashMap = new HashMap();
        hashMap.put(BritenixDao.class, list);
        hashMap.put(AiChatCountDao.class, list);
        hashMap.put(PushThemeDao.class, list);
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration needs a spec, so the map passed to getAutoMigrations carries nothing
        // this class reads.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // The map argument is not consulted; each call returns a new list holding one new
        // Migration2To3.
        ArrayList<Migration> arrayList = new ArrayList<>();
        arrayList.add(new Migration2To3());
        return arrayList;
    }

    /** Lets the open delegate, which lives in another package, start invalidation tracking. */
    public final void initInvalidationTracker(@NonNull SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override // com.bralerix.data.source.db.AppDatabase
    public final AiChatCountDao getPushThemeDao() {
        AiChatCountDaoImpl aiChatCountDaoImpl;
        // Fast path reads the volatile field without locking. In the code shown the field is only
        // assigned while it is null.
        if (this._aiChatCountDao != null) {
            return this._aiChatCountDao;
        }
        // Locks on the database and checks again, so two threads racing past the first check still
        // create a single DAO. The local copy is what gets returned.
        synchronized (this) {
            if (this._aiChatCountDao == null) {
                this._aiChatCountDao = new AiChatCountDaoImpl(this);
            }
            aiChatCountDaoImpl = this._aiChatCountDao;
        }
        return aiChatCountDaoImpl;
    }

    @Override // com.bralerix.data.source.db.AppDatabase
    public final BritenixDao getWallpaperDao() {
        BritenixDaoImpl britenixDaoImpl;
        // Same double-checked pattern as above, here for the Britenix DAO.
        if (this._britenixDao != null) {
            return this._britenixDao;
        }
        synchronized (this) {
            if (this._britenixDao == null) {
                this._britenixDao = new BritenixDaoImpl(this);
            }
            britenixDaoImpl = this._britenixDao;
        }
        return britenixDaoImpl;
    }

    @Override // com.bralerix.data.source.db.AppDatabase
    public final PushThemeDao getPushExtraDao() {
        PushThemeDaoImpl pushThemeDaoImpl;
        // Same pattern again, building the push theme DAO on its first request.
        if (this._pushThemeDao != null) {
            return this._pushThemeDao;
        }
        synchronized (this) {
            if (this._pushThemeDao == null) {
                this._pushThemeDao = new PushThemeDaoImpl(this);
            }
            pushThemeDaoImpl = this._pushThemeDao;
        }
        return pushThemeDaoImpl;
    }
}
