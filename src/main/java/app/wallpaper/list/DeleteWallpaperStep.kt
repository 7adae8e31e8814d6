/*
 * Removes the given wallpaper's content through UnlockedContentStore, suspending until the store
 * call returns.
 */
package app.wallpaper.list

import com.bralerix.data.model.wallpaper.Wallpaper
import wallpaper.local.UnlockedContentStore

class DeleteWallpaperStep(private val wallpaper: Wallpaper) {
    suspend fun execute() {
        UnlockedContentStore.deleteWallContent(wallpaper)
    }
}
