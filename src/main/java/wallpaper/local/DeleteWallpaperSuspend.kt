/*
 * Removes a wallpaper from the pending list by identity and from the saved history by tag.
 */
package wallpaper.local

import com.bralerix.data.model.wallpaper.Wallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteWallpaper(wallpaper: Wallpaper) {
    val pending = WallpaperRepository.pendingWallpapers
    if (!pending.isEmpty()) {
        pending.removeAll { it === wallpaper }
    }

    val cached = WallpaperRepository.getWallpapers()
    // With nothing cached, the history is not rewritten.
    if (cached.isEmpty()) return
    val next = ArrayList<Wallpaper>(cached)
    // Every cached entry sharing the tag is dropped, and the shortened copy is saved on the IO
    // dispatcher.
    next.removeAll { it.tag == wallpaper.tag }
    withContext(Dispatchers.IO) {
        saveWallpapers(next)
    }
}
