/*
 * Queries wallpaper groups by type and returns an empty list if the query throws.
 */
package app.data.db

class BritenixGroupsCoroutine(private val type: Int) {
    suspend operator fun invoke(): Any {
        return try {
            BritenixDbHelper.database.getWallpaperDao().queryGroups(this.type)
        } catch (e: Exception) {
            emptyList<Any>()
        }
    }
}
