package app.ui.callbacks

import app.data.network.WallpaperRepository
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.data.model.wallpaper.downloadToWallpaperContent
import com.bralerix.data.model.wallpaper.set

suspend fun loadWallpaperContent(viewModel: WallpaperPreviewViewModel, wallpaper: Wallpaper) {
    // Loading is raised and failure cleared before the fetch, so a retry hides the earlier error.
    viewModel.loadingData.k(true)
    viewModel.failedData.k(false)
    val data = WallpaperRepository.refreshWallpaper(wallpaper)
    if (data == null) {
        viewModel.loadingData.k(false)
        viewModel.failedData.k(true)
    } else {
        // The refreshed copy takes its state from the wallpaper passed in. Loading is lowered only
        // after the content is posted.
        data.state.set(wallpaper.state)
        viewModel.wallpaperContentData.k(data.downloadToWallpaperContent())
        viewModel.loadingData.k(false)
    }
}
