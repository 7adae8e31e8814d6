/*
 * Deletes the given wallpaper's content by running DeleteWallContentTask within the caller's
 * coroutine.
 */
package app.wallpaper.list

import selledor.DeleteWallContentTask
import com.bralerix.data.model.wallpaper.Wallpaper

class DeleteWallpaperCleanupStep(private val wallpaper: Wallpaper) {
    suspend fun execute() {
        DeleteWallContentTask(wallpaper).run()
    }
}
