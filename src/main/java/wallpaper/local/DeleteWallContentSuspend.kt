/*
 * Clears the lock or home part of a wallpaper's unlocked pack entry, removes the entry once both
 * parts are empty, and rewrites the unlocked-contents file; exceptions are swallowed.
 */
package wallpaper.local

import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.utils.app.FileUtils

suspend fun deleteWallContent(wallpaper: Wallpaper) {
    try {
        val unlockedWallContent = unlockedContentsFile()
        FileUtils.ensureFile(unlockedWallContent)
        val unlockedWalls = loadUnlockedContents().toMutableList()
        val wallPackInfo = wallpaper.packInfo
        // A null packInfo makes the compared key null, so it only matches an entry whose key is
        // also null.
        val index = unlockedWalls.indexOfFirst { unlocked ->
            unlocked.key == wallPackInfo?.key
        }
        if (index >= 0) {
            val target = unlockedWalls[index]
            when {
                // Only the part the wallpaper belongs to is cleared: the lock part for lock
                // wallpapers, otherwise the home part.
                wallPackInfo != null && wallPackInfo.isLockWallpaper && target.lockContent != null -> {
                    target.lockContent = null
                }
                (wallPackInfo == null || !wallPackInfo.isLockWallpaper) && target.wallContent != null -> {
                    target.wallContent = null
                }
            }
            // An entry with neither part left is removed rather than written back empty.
            if (target.wallContent == null && target.lockContent == null) {
                unlockedWalls.remove(target)
            }
            unlockedWallContent.writeText(wallpaperGson.toJson(unlockedWalls))
        }
    } catch (e: Exception) {
        // On failure the stored contents stay as they were.
    }
}
