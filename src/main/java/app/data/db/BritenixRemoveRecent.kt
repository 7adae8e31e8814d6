/*
 * Deletes one recent row by primary key; any Exception from the database is caught and dropped.
 */
package app.data.db

import com.bralerix.ui.britenix.data.BritenixRecent

class BritenixRemoveRecent(val recent: BritenixRecent) {

    suspend fun execute() {
        try {
            BritenixDbHelper.database.getWallpaperDao().deleteRecent(recent)
        } catch (e: Exception) {
        }
    }
}
