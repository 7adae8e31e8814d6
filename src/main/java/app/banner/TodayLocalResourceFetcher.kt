package app.banner

import com.bralerix.inputmethod.keyboard.helper.LocalResourceData
import com.bralerix.utils.app.PrefUtils
import java.text.SimpleDateFormat
import java.util.Date
import json2.GsonHolder

/**
 * Fetches today's [LocalResourceData] from the stored list, keyed by today's date string.
 * Returns a fresh entry when nothing is stored or today has no record.
 */
class TodayLocalResourceFetcher {

    fun fetch(): LocalResourceData {
        // Key is the yyyyMMdd string of the device's local date, compared against each stored
        // entry's date.
        val dateString = SimpleDateFormat("yyyyMMdd").format(Date())
        val sharedPref = PrefUtils.getString("sp_resource_display", "")
        // Empty or unparsable stored JSON falls back to an empty list; a null parse result throws
        // at !! and lands there too.
        val storedList: List<LocalResourceData> = if (!sharedPref.isNullOrEmpty()) {
            try {
                val typeToken = LocalResourceListType()
                GsonHolder.getGson().fromJson<List<LocalResourceData>>(
                    sharedPref, typeToken.getType()
                )!!
            } catch (e: Exception) {
                listOf()
            }
        } else {
            listOf()
        }
        var today = storedList.firstOrNull { it.date == dateString }
        if (today == null) {
            // A missing entry for today is created empty here but not persisted.
            today = LocalResourceData(dateString, mutableListOf())
        }
        return today
    }
}
