/*
 * Holds the shared database and the element type needed to turn stored JSON back into content
 * lists.
 */
package app.data.db

import app.data.remote.BritenixRepository
import com.google.gson.reflect.TypeToken
import com.bralerix.data.source.db.AppDatabase
import com.bralerix.ui.britenix.data.BritenixContent
import com.bralerix.ui.britenix.data.BritenixProfile
import java.lang.reflect.Type

object BritenixDbHelper {
    val database: AppDatabase = AppDatabaseHolder.database

    /**
     * TypeToken keeps the List element type, so Gson builds BritenixContent objects.
     */
    val contentListType: Type = object : TypeToken<List<BritenixContent>>() {}.type

    /**
     * Parses each profile's contentJson with the repository helper and writes the list into that
     * profile's content; the profiles are changed in place.
     */
    fun decodeContentJson(profiles: List<BritenixProfile>) {
        profiles.forEach {
            it.content = BritenixRepository.lazyHelper.value.fromJson(it.contentJson, contentListType)
        }
    }
}
