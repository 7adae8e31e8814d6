package app.britenix.manage

import app.data.db.BritenixDbHelper
import com.bralerix.ui.britenix.data.BritenixProfile
import tasks.FontSearchHost

/**
 * Reads the unlocked profiles of one britenix type, their content decoded from contentJson, for
 * ManagementFragment's list (ResultCallback appends them). A database failure gives an empty list.
 */
class UnlockedProfilesTask(private val type: Int) : FontSearchHost.Task {
    override fun execute(): Any {
        return try {
            val profiles = BritenixDbHelper.database.getWallpaperDao().queryProfiles(type)
            BritenixDbHelper.decodeContentJson(profiles)
            profiles
        } catch (e: Exception) {
            emptyList<BritenixProfile>()
        }
    }
}
