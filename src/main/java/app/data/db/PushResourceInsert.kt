/*
 * Inserts one push theme row, skipping it on key conflict; any Exception from the database is
 * dropped.
 */
package app.data.db

import com.bralerix.data.source.db.entity.PushThemeDbItem

class PushResourceInsert(private val item: PushThemeDbItem) {

    suspend fun execute() {
        try {
            PushResourceDBSource.database.getPushExtraDao().insert(item)
        } catch (e: Exception) {
        }
    }
}
