/*
 * Parses the bought sound names stored as a JSON string list in preferences, returning an empty
 * list when parsing throws IOException or finds no names.
 */
package app.sound.viewmodel

import com.bluelinelabs.logansquare.LoganSquare
import com.bralerix.utils.app.PrefUtils
import java.io.IOException

suspend fun readBoughtSoundsCoroutine(): List<String> {
    val json = PrefUtils.getString("pref_local_bought_sounds", "")
    val parsedList = mutableListOf<String>()
    try {
        val list = LoganSquare.parseList(json, String::class.java) as List<String>
        if (list.isNotEmpty()) {
            parsedList.addAll(list)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return parsedList
}
