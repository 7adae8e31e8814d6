/*
 * Finds a profile by key and fills its content by parsing contentJson with the shared Gson
 * instance. It returns null for a missing row, a failed query or a parse failure, because every
 * exception is swallowed.
 */
package app.data.db

import com.bralerix.ui.britenix.data.BritenixProfile
import json2.GsonHolder

class BritenixUnlockedCoroutine(private val key: String) {
    suspend operator fun invoke(): BritenixProfile? {
        try {
            val profile = BritenixDbHelper.database.getWallpaperDao().findProfileByKey(this.key)
            if (profile != null) {
                profile.content = GsonHolder.gson.fromJson(profile.contentJson, BritenixDbHelper.contentListType)
                return profile
            }
        } catch (e: Exception) {
        }
        return null
    }
}
