package core

import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences file that holds the install referrer state: the app's default one, the same file
 * PrefUtils reads and writes.
 */
object ReferrerPrefs {
    @JvmStatic
    fun getPreferences(context: Context?): SharedPreferences? =
        context?.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
