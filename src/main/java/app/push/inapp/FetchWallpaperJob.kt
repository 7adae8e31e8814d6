/*
 * Fetches one wallpaper by key and publishes it to the view model. If the response is missing or
 * cannot be converted, the wallpaper is cleared and loading ends early. Otherwise, a locally
 * stored wallpaper with the same key supplies its state and keyboard unlock flag before the
 * wallpaper is published.
 */
package app.push.inapp

import app.data.remote.DatasetRemoteDataSource
import com.bralerix.data.model.wallpaper.api.toWallpaper
import com.bralerix.data.model.wallpaper.set
import wallpaper.local.WallpaperRepository

class FetchWallpaperJob(
    private val viewModel: PushViewModel,
    private val key: String,
) {
    suspend fun run() {
        viewModel.loading.value = true
        val item = DatasetRemoteDataSource.fetchWallpaper(key)
        val wallpaper = item?.toWallpaper()
        if (wallpaper == null) {
            viewModel.wallpaperData.value = null
            viewModel.loading.value = false
            return
        }
        // Carry over the locally stored unlock state of the same wallpaper
        val old = WallpaperRepository.getAllWallpapers().find { it.key == key }
        // Only the first stored match is used; with no match the remote values are published
        // unchanged.
        if (old != null) {
            wallpaper.state.set(old.state)
            wallpaper.hasUnlockAsDiyKeyboard = old.hasUnlockAsDiyKeyboard
        }
        viewModel.wallpaperData.value = wallpaper
        viewModel.loading.value = false
    }
}
