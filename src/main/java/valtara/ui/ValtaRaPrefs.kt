/*
 * Holds an insertion-ordered string map and a private SharedPreferences; initPreferences opens the
 * file only once, on the first call with a non-null context.
 */
package valtara.ui

import android.content.Context
import android.content.SharedPreferences

class ValtaRaPrefs {
    var preferences: SharedPreferences? = null
        private set

    // 使用 LinkedHashMap 保留插入順序
    val map = LinkedHashMap<String, String>()

    fun putValue(key: String, value: String) {
        map[key] = value
    }

    fun initPreferences(context: Context?) {
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("ad_pack_preferences", Context.MODE_PRIVATE)
        }
    }

    companion object
}
