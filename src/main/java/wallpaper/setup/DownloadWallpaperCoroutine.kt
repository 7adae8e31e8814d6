/*
 * Downloads the current wallpaper's image on the IO dispatcher and posts its file Uri to the view
 * model, first asking WallpaperRepository for a fresh copy when no image URL is stored. Call run
 * from the main thread, because isApplying is cleared with setValue once the IO block returns.
 */
package wallpaper.setup

import android.net.Uri
import app.common.resource.Event
import app.data.network.WallpaperRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallpaper.ResourceDownloader

class DownloadWallpaperCoroutine(private val viewModel: WallpaperSetupViewModel) {

    suspend fun run() {
        val wallpaper = viewModel.currentWallpaper ?: return
        var imageUrl = wallpaper.content.imageUrl ?: ""
        withContext(Dispatchers.IO) {
            if (imageUrl.isEmpty()) {
                val newWallpaper = WallpaperRepository.refreshWallpaper(wallpaper)
                imageUrl = newWallpaper?.content?.imageUrl ?: ""
            }
            val file = ResourceDownloader.downloadFile(imageUrl, viewModel.appContext)

            if (file != null) {
                val uri = Uri.fromFile(file)
                viewModel.downloadedImageUri.postValue(Event(uri))
            }
        }

        viewModel.isApplying.value = false
    }
}
