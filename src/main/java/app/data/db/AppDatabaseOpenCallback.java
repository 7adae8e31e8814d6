package app.data.db;

import androidx.annotation.NonNull;
import androidx.room.s0_2;

import com.bralerix.data.source.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the five entity tables of schema version 4.
 */
public final class AppDatabaseOpenCallback extends s0_2 {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenCallback(AppDatabase_Impl appDatabase_Impl) {
        // Schema version 4 must be raised, with a migration, whenever a CREATE statement here or
        // an expectation in g() changes. The identity hash must equal the one written into
        // room_master_table below.
        super(4, "7ec9b8cf2bd658e736f6cf4bfe37599c", "363ed5d50515ba64f0e3c6986a0b16e3");
        this.database = appDatabase_Impl;
    }

    @Override // androidx.room.s0_2
    public void a(@NonNull m8.b_2 connection) {
        // Each CREATE statement must agree column for column with what g() expects: name, type,
        // NOT NULL and primary key.
        m8.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `britenix_profile` (`key` TEXT NOT NULL, `type` INTEGER NOT NULL, `kbGroupKey` TEXT NOT NULL, `unlocked` INTEGER NOT NULL, `contentJson` TEXT, `title` TEXT, `preview` TEXT, PRIMARY KEY(`key`))");
        m8.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `britenix_kb_group` (`kbGroupKey` TEXT NOT NULL, `type` INTEGER NOT NULL, `kbGroupTab` TEXT, `kbGroupTitle` TEXT, PRIMARY KEY(`kbGroupKey`))");
        m8.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `britenix_recent` (`key` TEXT NOT NULL, `type` INTEGER NOT NULL, `content` TEXT, `createAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        m8.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `ai_chat_count` (`key` TEXT NOT NULL, `title` TEXT, `count` INTEGER NOT NULL, `time` INTEGER NOT NULL, `extra` TEXT NOT NULL, PRIMARY KEY(`key`))");
        m8.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `push_resource` (`pubId` INTEGER NOT NULL, `themeKey` TEXT NOT NULL, `icon` TEXT NOT NULL, `title` TEXT NOT NULL, `extend` TEXT NOT NULL, PRIMARY KEY(`pubId`))");
        // The row with id 42 holds the identity hash. It has to equal the hash given to super, or
        // the file is taken for a different schema.
        m8.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        m8.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ec9b8cf2bd658e736f6cf4bfe37599c')");
    }

    @Override // androidx.room.s0_2
    public void b(@NonNull m8.b_2 connection) {
        // Only entity tables are dropped. room_master_table survives, and a() overwrites its row
        // with INSERT OR REPLACE.
        m8.a_2.a(connection, "DROP TABLE IF EXISTS `britenix_profile`");
        m8.a_2.a(connection, "DROP TABLE IF EXISTS `britenix_kb_group`");
        m8.a_2.a(connection, "DROP TABLE IF EXISTS `britenix_recent`");
        m8.a_2.a(connection, "DROP TABLE IF EXISTS `ai_chat_count`");
        m8.a_2.a(connection, "DROP TABLE IF EXISTS `push_resource`");
    }

    @Override // androidx.room.s0_2
    public void c(@NonNull m8.b_2 connection) {
    }

    @Override // androidx.room.s0_2
    public void d(@NonNull m8.b_2 connection) {
        // Invalidation tracking is set up on this connection so that observers learn of table
        // changes.
        this.database.internalInitInvalidationTracker(connection);
    }

    @Override // androidx.room.s0_2
    public void e(@NonNull m8.b_2 connection) {
    }

    @Override // androidx.room.s0_2
    public void f(@NonNull m8.b_2 connection) {
        k8.b_2.a(connection);
    }

    @Override // androidx.room.s0_2
    @NonNull
    public s0_2.a_2 g(@NonNull m8.b_2 connection) {
        // Checks each table as it exists on disk against the expected shape, in order. It stops at
        // the first mismatch and returns false with an Expected/Found message.
        HashMap hashMap = new HashMap(7);
        // A first argument of 1 marks the primary key column and 0 any other; the final flag is
        // true for NOT NULL columns, as in a().
        hashMap.put("key", new k8.m_2.a_2(1, 1, "key", "TEXT", null, true));
        hashMap.put("type", new k8.m_2.a_2(0, 1, "type", "INTEGER", null, true));
        hashMap.put("kbGroupKey", new k8.m_2.a_2(0, 1, "kbGroupKey", "TEXT", null, true));
        hashMap.put("unlocked", new k8.m_2.a_2(0, 1, "unlocked", "INTEGER", null, true));
        hashMap.put("contentJson", new k8.m_2.a_2(0, 1, "contentJson", "TEXT", null, false));
        hashMap.put("title", new k8.m_2.a_2(0, 1, "title", "TEXT", null, false));
        hashMap.put("preview", new k8.m_2.a_2(0, 1, "preview", "TEXT", null, false));
        // Both sets stay empty because no table in a() declares foreign keys or indices.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        k8.m_2 profileInfo = new k8.m_2("britenix_profile", hashMap, hashSet, hashSet2);
        // Reads the live structure of the table from the connection.
        k8.m_2 profileFound = k8.m_2.b_2.a(connection, "britenix_profile");
        // Returning here means later tables go unchecked, so the message names only this first
        // mismatching table.
        if (!profileInfo.equals(profileFound)) {
            return new s0_2.a_2(false, "britenix_profile(com.bralerix.ui.britenix.data.BritenixProfile).\n Expected:\n" + profileInfo + "\n Found:\n" + profileFound);
        }
        HashMap hashMap2 = new HashMap(4);
        hashMap2.put("kbGroupKey", new k8.m_2.a_2(1, 1, "kbGroupKey", "TEXT", null, true));
        hashMap2.put("type", new k8.m_2.a_2(0, 1, "type", "INTEGER", null, true));
        hashMap2.put("kbGroupTab", new k8.m_2.a_2(0, 1, "kbGroupTab", "TEXT", null, false));
        hashMap2.put("kbGroupTitle", new k8.m_2.a_2(0, 1, "kbGroupTitle", "TEXT", null, false));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        k8.m_2 groupInfo = new k8.m_2("britenix_kb_group", hashMap2, hashSet3, hashSet4);
        k8.m_2 groupFound = k8.m_2.b_2.a(connection, "britenix_kb_group");
        if (!groupInfo.equals(groupFound)) {
            return new s0_2.a_2(false, "britenix_kb_group(com.bralerix.ui.britenix.data.BritenixKbGroup).\n Expected:\n" + groupInfo + "\n Found:\n" + groupFound);
        }
        HashMap hashMap3 = new HashMap(4);
        hashMap3.put("key", new k8.m_2.a_2(1, 1, "key", "TEXT", null, true));
        hashMap3.put("type", new k8.m_2.a_2(0, 1, "type", "INTEGER", null, true));
        hashMap3.put("content", new k8.m_2.a_2(0, 1, "content", "TEXT", null, false));
        hashMap3.put("createAt", new k8.m_2.a_2(0, 1, "createAt", "INTEGER", null, true));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        k8.m_2 recentInfo = new k8.m_2("britenix_recent", hashMap3, hashSet5, hashSet6);
        k8.m_2 recentFound = k8.m_2.b_2.a(connection, "britenix_recent");
        if (!recentInfo.equals(recentFound)) {
            return new s0_2.a_2(false, "britenix_recent(com.bralerix.ui.britenix.data.BritenixRecent).\n Expected:\n" + recentInfo + "\n Found:\n" + recentFound);
        }
        HashMap hashMap4 = new HashMap(5);
        hashMap4.put("key", new k8.m_2.a_2(1, 1, "key", "TEXT", null, true));
        hashMap4.put("title", new k8.m_2.a_2(0, 1, "title", "TEXT", null, false));
        hashMap4.put("count", new k8.m_2.a_2(0, 1, "count", "INTEGER", null, true));
        hashMap4.put("time", new k8.m_2.a_2(0, 1, "time", "INTEGER", null, true));
        // extra is NOT NULL here, matching both a() and Migration2To3.
        hashMap4.put("extra", new k8.m_2.a_2(0, 1, "extra", "TEXT", null, true));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        k8.m_2 chatCountInfo = new k8.m_2("ai_chat_count", hashMap4, hashSet7, hashSet8);
        k8.m_2 chatCountFound = k8.m_2.b_2.a(connection, "ai_chat_count");
        if (!chatCountInfo.equals(chatCountFound)) {
            return new s0_2.a_2(false, "ai_chat_count(com.bralerix.ai.chat.data.model.AiChatCountItem).\n Expected:\n" + chatCountInfo + "\n Found:\n" + chatCountFound);
        }
        HashMap hashMap5 = new HashMap(5);
        // Unlike the other tables, push_resource has an INTEGER primary key and every column is
        // NOT NULL.
        hashMap5.put("pubId", new k8.m_2.a_2(1, 1, "pubId", "INTEGER", null, true));
        hashMap5.put("themeKey", new k8.m_2.a_2(0, 1, "themeKey", "TEXT", null, true));
        hashMap5.put("icon", new k8.m_2.a_2(0, 1, "icon", "TEXT", null, true));
        hashMap5.put("title", new k8.m_2.a_2(0, 1, "title", "TEXT", null, true));
        hashMap5.put("extend", new k8.m_2.a_2(0, 1, "extend", "TEXT", null, true));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(0);
        k8.m_2 pushInfo = new k8.m_2("push_resource", hashMap5, hashSet9, hashSet10);
        k8.m_2 pushFound = k8.m_2.b_2.a(connection, "push_resource");
        if (!pushInfo.equals(pushFound)) {
            return new s0_2.a_2(false, "push_resource(com.bralerix.data.source.db.entity.PushThemeDbItem).\n Expected:\n" + pushInfo + "\n Found:\n" + pushFound);
        }
        // Only reached when all five tables match.
        return new s0_2.a_2(true, null);
    }
}
