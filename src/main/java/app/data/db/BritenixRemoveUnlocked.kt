package app.data.db

import com.bralerix.ui.britenix.data.BritenixKbGroup
import com.bralerix.ui.britenix.data.BritenixProfile

class BritenixRemoveUnlocked(val profile: BritenixProfile) {

    suspend fun execute() {
        try {
            val dao = BritenixDbHelper.database.getWallpaperDao()
            dao.deleteProfile(profile)
            // If no unlocked profile is left in the group, a bare group row is inserted; IGNORE
            // keeps any existing one.
            val groupProfiles = dao.queryProfilesByGroup(profile.kbGroupKey)
            if (groupProfiles.isEmpty()) {
                val group = BritenixKbGroup(profile.kbGroupKey, profile.type, null, null)
                dao.insertGroup(group)
            }
        } catch (e: Exception) {
        }
    }
}
