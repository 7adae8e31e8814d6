/*
 * Deletes the given push items one at a time. An exception stops the loop and is swallowed, so
 * earlier deletions stay done and later items are left in place.
 */
package app.data.db

import com.bralerix.data.source.db.entity.PushThemeDbItem

class PushResourceDeleteCoroutine(private val items: List<PushThemeDbItem>) {
    suspend operator fun invoke() {
        try {
            val dao = PushResourceDBSource.database.getPushExtraDao()
            val it = this.items.iterator()
            while (it.hasNext()) {
                dao.delete(it.next())
            }
        } catch (e: Exception) {
            e.toString()
        }
    }
}
