package app.data.db

import com.bralerix.ui.britenix.data.BritenixKbGroup
import com.bralerix.ui.britenix.data.BritenixProfile

class BritenixRemoveUnlocked(val profile: BritenixProfile) {

    suspend fun execute() {
        try {
            val dao = BritenixDbHelper.database.getWallpaperDao()
            dao.deleteProfile(profile)
            // If no unlocked profile is left in the group, the group row is deleted (by its key).
            val groupProfiles = dao.queryProfilesByGroup(profile.kbGroupKey)
            if (groupProfiles.isEmpty()) {
                val group = BritenixKbGroup(profile.kbGroupKey, profile.type, null, null)
                dao.deleteGroup(group)
            }
        } catch (e: Exception) {
        }
    }
}
