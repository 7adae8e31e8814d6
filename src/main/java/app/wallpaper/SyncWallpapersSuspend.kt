/*
 * Fetches remote wallpapers, merges their unlock states into the given items, and publishes the
 * merged result to the view model's ids LiveData.
 */
package app.wallpaper

import app.data.network.mergeUnlockStates
import com.bralerix.data.model.Item
import wallpaper.local.WallpaperRepository

suspend fun syncWallpapers(
    viewModel: WallpapersViewModel,
    items: ArrayList<Item>
) {
    val remoteWallpapers = WallpaperRepository.fetchWallpapers()

    val merged = items
        .mergeUnlockStates(remoteWallpapers)

    viewModel.idsLiveData.value = merged
}
