package wallpaper.setup

import wallpaper.ResourceDownloader
import wallpaper.setAsWallpaper

/**
 * Downloads the image at [url] and sets it on the targets [sectionId] names (see
 * [wallpaper.setAsWallpaper]); false when the download or the set fails.
 */
class AiBgRepository(
    private val url: String,
    private val viewModel: WallpaperSetupViewModel,
    private val sectionId: Int?,
) {
    suspend operator fun invoke(): Boolean {
        val context = viewModel.appContext
        val file = ResourceDownloader.downloadFile(url, context) ?: return false
        return setAsWallpaper(context, file, sectionId)
    }
}
