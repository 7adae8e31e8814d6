/*
 * Stores one recent entry, keeping an existing row on key conflict; exceptions are caught and
 * dropped.
 */
package app.data.db

import com.bralerix.ui.britenix.data.BritenixRecent

class BritenixSaveRecent(val recent: BritenixRecent) {

    suspend fun execute() {
        try {
            BritenixDbHelper.database.getWallpaperDao().insertRecent(recent)
        } catch (e: Exception) {
        }
    }
}
