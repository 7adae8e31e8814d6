/*
 * Returns up to limit recent entries, or an empty list if the query throws.
 */
package app.data.db

class BritenixRecentCoroutine(private val limit: Int) {
    suspend operator fun invoke(): Any {
        return try {
            BritenixDbHelper.database.getWallpaperDao().queryRecents(this.limit)
        } catch (e: Exception) {
            emptyList<Any>()
        }
    }
}
