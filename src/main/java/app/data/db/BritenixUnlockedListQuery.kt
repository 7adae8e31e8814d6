/*
 * Loads the unlocked profiles of one type and decodes each one's content before returning; any
 * exception yields an empty list.
 */
package app.data.db

import com.bralerix.ui.britenix.data.BritenixProfile

class BritenixUnlockedListQuery(val type: Int) {

    suspend fun execute(): List<BritenixProfile> {
        return try {
            val profiles = BritenixDbHelper.database.getWallpaperDao().queryProfiles(type)
            BritenixDbHelper.decodeContentJson(profiles)
            profiles
        } catch (e: Exception) {
            emptyList()
        }
    }
}
