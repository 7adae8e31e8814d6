/*
 * Shares the app database for push theme rows and inserts lists of them on the IO dispatcher.
 */
package app.data.db

import com.bralerix.data.source.db.AppDatabase
import com.bralerix.data.source.db.entity.PushThemeDbItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext

object PushResourceDBSource : CoroutineScope by MainScope() {

    val database: AppDatabase = AppDatabaseHolder.database

    suspend fun insertAll(item: List<PushThemeDbItem>?) {
        // A null or empty list returns at once, without switching dispatcher.
        if (item.isNullOrEmpty()) {
            return
        }

        withContext(Dispatchers.IO) {
            // Each row is inserted on its own, and duplicates are skipped by the IGNORE strategy.
            item.forEach { database.getPushExtraDao().insert(it) }
        }
    }
}
