/*
 * Reads every stored push theme row. It returns null, not an empty list, when the query throws, so
 * callers must tell the two apart.
 */
package app.data.db

import com.bralerix.data.source.db.entity.PushThemeDbItem

class PushResourceGetAll {
    suspend fun execute(): List<PushThemeDbItem>? {
        val themes: List<PushThemeDbItem>? = try {
            val dao: PushThemeDao = PushResourceDBSource.database.getPushExtraDao()
            dao.getAll()
        } catch (e: Exception) {
            null
        }

        return themes
    }
}
