/*
 * Loads the profiles of one group and passes them to decodeContentJson before returning the same
 * list. Any exception, including one from decoding, gives an empty list instead.
 */
package app.data.db

import com.bralerix.ui.britenix.data.BritenixProfile

class BritenixProfilesCoroutine(private val groupName: String) {
    suspend operator fun invoke(): Any {
        return try {
            val profiles: List<BritenixProfile> = BritenixDbHelper.database.getWallpaperDao().queryProfilesByGroup(this.groupName)
            BritenixDbHelper.decodeContentJson(profiles)
            profiles
        } catch (e: Exception) {
            emptyList<Any>()
        }
    }
}
