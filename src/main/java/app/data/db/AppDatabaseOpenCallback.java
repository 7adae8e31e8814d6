/*
 * Describes the version-4 schema to Room. It creates the five app tables plus room_master_table on
 * a fresh file and can drop the five app tables for a destructive rebuild. On each open it hands
 * the connection to the database's invalidation tracker. It also checks every table's live
 * structure against the columns it expects. Room drives all of these callbacks itself;
 * onPreMigrate runs before any migration SQL.
 */
package app.data.db;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;

import com.bralerix.data.source.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabaseOpenCallback extends RoomOpenDelegate {
    /**
     * The only state kept; onOpen forwards each opened connection to it.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenCallback(AppDatabase_Impl appDatabase_Impl) {
        // 4 is the schema version. The first hash must equal the one written into
        // room_master_table in createAllTables, so the two strings change together. The second is
        // passed as Room's legacy identity hash.
        super(4, "7ec9b8cf2bd658e736f6cf4bfe37599c", "36b588e5c02b047fd32154ade4e2a7fc");
        this.database = appDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenDelegate
    public void createAllTables(@NonNull androidx.sqlite.SQLiteConnection connection) {
        // Every CREATE uses IF NOT EXISTS, so a table that already exists keeps its rows. Column
        // types, NOT NULL flags and primary keys here must match the maps built in
        // onValidateSchema, or validation fails on the next open.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `britenix_profile` (`key` TEXT NOT NULL, `type` INTEGER NOT NULL, `kbGroupKey` TEXT NOT NULL, `unlocked` INTEGER NOT NULL, `contentJson` TEXT, `title` TEXT, `preview` TEXT, PRIMARY KEY(`key`))");
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `britenix_kb_group` (`kbGroupKey` TEXT NOT NULL, `type` INTEGER NOT NULL, `kbGroupTab` TEXT, `kbGroupTitle` TEXT, PRIMARY KEY(`kbGroupKey`))");
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `britenix_recent` (`key` TEXT NOT NULL, `type` INTEGER NOT NULL, `content` TEXT, `createAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // The same statement appears in Migration2To3; the two copies must stay identical.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ai_chat_count` (`key` TEXT NOT NULL, `title` TEXT, `count` INTEGER NOT NULL, `time` INTEGER NOT NULL, `extra` TEXT NOT NULL, PRIMARY KEY(`key`))");
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `push_resource` (`pubId` INTEGER NOT NULL, `themeKey` TEXT NOT NULL, `icon` TEXT NOT NULL, `title` TEXT NOT NULL, `extend` TEXT NOT NULL, PRIMARY KEY(`pubId`))");
        // room_master_table stores the identity hash Room compares on later opens.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so rerunning this overwrites the
        // stored hash instead of adding a second row.
        androidx.sqlite.SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ec9b8cf2bd658e736f6cf4bfe37599c')");
    }

    @Override // androidx.room.RoomOpenDelegate
    public void dropAllTables(@NonNull androidx.sqlite.SQLiteConnection connection) {
        // Only the five entity tables are dropped; room_master_table survives, and IF EXISTS makes
        // already-missing tables harmless.
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `britenix_profile`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `britenix_kb_group`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `britenix_recent`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ai_chat_count`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `push_resource`");
    }

    @Override // androidx.room.RoomOpenDelegate
    public void onCreate(@NonNull androidx.sqlite.SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public void onOpen(@NonNull androidx.sqlite.SQLiteConnection connection) {
        // Runs on every open, not only on creation, so the tracker is set up for each connection
        // Room opens.
        this.database.initInvalidationTracker(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public void onPostMigrate(@NonNull androidx.sqlite.SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public void onPreMigrate(@NonNull androidx.sqlite.SQLiteConnection connection) {
        // Room's FTS sync triggers are removed before migrations run so migration SQL does not
        // trip over them.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Checks the tables in a fixed order and returns at the first mismatch, so only one broken
     * table is reported per run. The message names the table, its entity class, and the expected
     * and found structures. The result is (true, null) only when all five tables match.
     */
    @Override // androidx.room.RoomOpenDelegate
    @NonNull
    public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull androidx.sqlite.SQLiteConnection connection) {
        HashMap hashMap = new HashMap(7);
        // Arguments are name, type affinity, notNull, primary-key position (0 means not in the
        // key) and default value. For example, `key` is TEXT, NOT NULL and key position 1,
        // matching PRIMARY KEY(`key`) in the DDL.
        hashMap.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 1, null, 1));
        hashMap.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        hashMap.put("kbGroupKey", new androidx.room.util.TableInfo.Column("kbGroupKey", "TEXT", true, 0, null, 1));
        hashMap.put("unlocked", new androidx.room.util.TableInfo.Column("unlocked", "INTEGER", true, 0, null, 1));
        // notNull is false because the DDL declares contentJson without NOT NULL.
        hashMap.put("contentJson", new androidx.room.util.TableInfo.Column("contentJson", "TEXT", false, 0, null, 1));
        hashMap.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap.put("preview", new androidx.room.util.TableInfo.Column("preview", "TEXT", false, 0, null, 1));
        // The two empty sets mean no foreign keys and no indices are expected. Adding either to
        // the DDL needs a matching entry here.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        androidx.room.util.TableInfo profileInfo = new androidx.room.util.TableInfo("britenix_profile", hashMap, hashSet, hashSet2);
        // TableInfo.read builds the structure from the live file, so a column added by hand
        // outside the DDL also makes the equality fail.
        androidx.room.util.TableInfo profileFound = androidx.room.util.TableInfo.read(connection, "britenix_profile");
        if (!profileInfo.equals(profileFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "britenix_profile(com.bralerix.ui.britenix.data.BritenixProfile).\n Expected:\n" + profileInfo + "\n Found:\n" + profileFound);
        }
        HashMap hashMap2 = new HashMap(4);
        hashMap2.put("kbGroupKey", new androidx.room.util.TableInfo.Column("kbGroupKey", "TEXT", true, 1, null, 1));
        hashMap2.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        hashMap2.put("kbGroupTab", new androidx.room.util.TableInfo.Column("kbGroupTab", "TEXT", false, 0, null, 1));
        hashMap2.put("kbGroupTitle", new androidx.room.util.TableInfo.Column("kbGroupTitle", "TEXT", false, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        androidx.room.util.TableInfo groupInfo = new androidx.room.util.TableInfo("britenix_kb_group", hashMap2, hashSet3, hashSet4);
        androidx.room.util.TableInfo groupFound = androidx.room.util.TableInfo.read(connection, "britenix_kb_group");
        if (!groupInfo.equals(groupFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "britenix_kb_group(com.bralerix.ui.britenix.data.BritenixKbGroup).\n Expected:\n" + groupInfo + "\n Found:\n" + groupFound);
        }
        HashMap hashMap3 = new HashMap(4);
        hashMap3.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 1, null, 1));
        hashMap3.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        hashMap3.put("content", new androidx.room.util.TableInfo.Column("content", "TEXT", false, 0, null, 1));
        hashMap3.put("createAt", new androidx.room.util.TableInfo.Column("createAt", "INTEGER", true, 0, null, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        androidx.room.util.TableInfo recentInfo = new androidx.room.util.TableInfo("britenix_recent", hashMap3, hashSet5, hashSet6);
        androidx.room.util.TableInfo recentFound = androidx.room.util.TableInfo.read(connection, "britenix_recent");
        if (!recentInfo.equals(recentFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "britenix_recent(com.bralerix.ui.britenix.data.BritenixRecent).\n Expected:\n" + recentInfo + "\n Found:\n" + recentFound);
        }
        HashMap hashMap4 = new HashMap(5);
        hashMap4.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 1, null, 1));
        hashMap4.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap4.put("count", new androidx.room.util.TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        hashMap4.put("time", new androidx.room.util.TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        // extra is NOT NULL here, as in both the DDL and Migration2To3.
        hashMap4.put("extra", new androidx.room.util.TableInfo.Column("extra", "TEXT", true, 0, null, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        androidx.room.util.TableInfo chatCountInfo = new androidx.room.util.TableInfo("ai_chat_count", hashMap4, hashSet7, hashSet8);
        androidx.room.util.TableInfo chatCountFound = androidx.room.util.TableInfo.read(connection, "ai_chat_count");
        if (!chatCountInfo.equals(chatCountFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "ai_chat_count(com.bralerix.ai.chat.data.model.AiChatCountItem).\n Expected:\n" + chatCountInfo + "\n Found:\n" + chatCountFound);
        }
        HashMap hashMap5 = new HashMap(5);
        // pubId is the INTEGER primary key at position 1. The other four push_resource columns are
        // all NOT NULL text.
        hashMap5.put("pubId", new androidx.room.util.TableInfo.Column("pubId", "INTEGER", true, 1, null, 1));
        hashMap5.put("themeKey", new androidx.room.util.TableInfo.Column("themeKey", "TEXT", true, 0, null, 1));
        hashMap5.put("icon", new androidx.room.util.TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        hashMap5.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap5.put("extend", new androidx.room.util.TableInfo.Column("extend", "TEXT", true, 0, null, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(0);
        androidx.room.util.TableInfo pushInfo = new androidx.room.util.TableInfo("push_resource", hashMap5, hashSet9, hashSet10);
        androidx.room.util.TableInfo pushFound = androidx.room.util.TableInfo.read(connection, "push_resource");
        if (!pushInfo.equals(pushFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "push_resource(com.bralerix.data.source.db.entity.PushThemeDbItem).\n Expected:\n" + pushInfo + "\n Found:\n" + pushFound);
        }
        // Reached only after all five comparisons have matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
