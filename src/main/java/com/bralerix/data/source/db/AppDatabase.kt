package com.bralerix.data.source.db

import androidx.room.RoomDatabase

import aichat.db.AiChatCountDao
import app.data.db.PushThemeDao
import app.data.db.BritenixDao

/**
 * Room generates the concrete subclass; each abstract getter returns a DAO.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun getWallpaperDao(): BritenixDao

    abstract fun getPushExtraDao(): PushThemeDao

    abstract fun getPushThemeDao(): AiChatCountDao
}
