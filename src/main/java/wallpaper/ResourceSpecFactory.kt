package wallpaper

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Sets a static wallpaper image from its url: the file is downloaded through Glide, then set on the
 * home screen (1), the lock screen (2) or both (any other value). Returns false when the download
 * or the set fails.
 */
object ResourceSpecFactory {
    suspend fun download(url: String, viewModel: AndroidViewModel, apply: Int): Boolean {
        val context = viewModel.getApplication<Application>()
        val file = ResourceDownloader.downloadFile(url, context) ?: return false
        return setAsWallpaper(context, file, apply)
    }
}
