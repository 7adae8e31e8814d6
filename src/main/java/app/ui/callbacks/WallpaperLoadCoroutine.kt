/*
 * Refreshes one wallpaper from the repository and reports progress through the view model. Loading
 * is set to true and failure to false first. A null result then sets failure, while a non-null
 * result gets the passed wallpaper's state copied in before its content is published and loading
 * is cleared.
 */
package app.ui.callbacks

import app.data.network.WallpaperRepository
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.data.model.wallpaper.downloadToWallpaperContent
import com.bralerix.data.model.wallpaper.set

suspend fun loadWallpaperContent(viewModel: WallpaperPreviewViewModel, wallpaper: Wallpaper) {
    viewModel.loadingData.value = true
    viewModel.failedData.value = false
    val data = WallpaperRepository.refreshWallpaper(wallpaper)
    if (data == null) {
        viewModel.loadingData.value = false
        viewModel.failedData.value = true
    } else {
        data.state.set(wallpaper.state)
        viewModel.wallpaperContentData.value = data.downloadToWallpaperContent()
        viewModel.loadingData.value = false
    }
}
