package com.bralerix.data.source.db

import androidx.room.RoomDatabase

import aichat.db.AiChatCountDao
import app.data.db.PushThemeDao
import app.data.db.BritenixDao

/**
 * Room generates the concrete subclass; each abstract property returns a DAO.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract val wallpaperDao: BritenixDao

    abstract val pushExtraDao: PushThemeDao

    abstract val pushThemeDao: AiChatCountDao
}
