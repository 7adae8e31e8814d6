/*
 * Saves a newly unlocked profile and then updates its group; exceptions from the database are
 * caught and dropped.
 */
package app.data.db

import app.data.remote.BritenixRepository
import com.bralerix.ui.britenix.data.BritenixKbGroup
import com.bralerix.ui.britenix.data.BritenixProfile

class BritenixSaveUnlocked(val profile: BritenixProfile, private val group: BritenixKbGroup) {

    suspend fun execute() {
        // Content is serialized first so the row stores it; when content is null, the contentJson
        // already on the profile is kept.
        profile.content?.let {
            profile.contentJson = BritenixRepository.lazyHelper.value.toJson(it)
        }
        try {
            val dao = BritenixDbHelper.database.getWallpaperDao()
            dao.insertProfile(profile)
            dao.updateGroup(group)
        } catch (e: Exception) {
        }
    }
}
