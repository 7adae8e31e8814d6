/*
 * Caches a wallpaper in the repository, then posts true to wallpapersChanged to notify observers.
 */
package wallpaper.local

import com.bralerix.data.model.wallpaper.Wallpaper

suspend fun saveWallpaperAndCache(wallpaper: Wallpaper) {
    WallpaperRepository.cacheWallpaper(wallpaper)
    WallpaperRepository.wallpapersChanged.postValue(true)
}
