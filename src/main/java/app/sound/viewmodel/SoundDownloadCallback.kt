package app.sound.viewmodel

import androidx.lifecycle.viewModelScope
import com.bralerix.utils.app.FileUtils
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound
import download.DownloadCallback
import e90.ZipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sound.SoundManager
import java.io.File

/**
 * Hands the download service's results for [sound] (a remote sound, type 5) to [viewModel]: progress
 * shows it as downloading; a finished archive is unpacked into the sound's folder and the sound
 * recorded, after which it shows APPLY; a failure shows DOWNLOAD again.
 */
class SoundDownloadCallback(
    private val sound: Sound,
    private val viewModel: SoundItemViewModel
) : DownloadCallback {

    override fun onProgress(progress: Int) {
        viewModel.downloadStatus = viewModel.downloadingState
        viewModel.progressData.postValue(progress)
        viewModel.updateButtonState()
    }

    override fun onSuccess(localPath: String?) {
        viewModel.viewModelScope.launch {
            val installed = withContext(Dispatchers.IO) {
                try {
                    val manager = SoundManager.getInstance()
                    val archive = File(localPath ?: manager.getLocalPath(sound))
                    val unzipDir = File(manager.getUnzipPath(sound))
                    // Files of an earlier extraction are removed first.
                    if (unzipDir.exists()) {
                        FileUtils.deleteFile(unzipDir)
                    }
                    ZipUtils.unzip(archive, unzipDir.absolutePath)
                    if (archive.exists()) {
                        FileUtils.deleteFile(archive)
                    }
                    manager.saveSound(sound)
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            sound.isDownloading = false
            if (installed) {
                viewModel.progressData.value = 100
                viewModel.downloadStatus = viewModel.applyState
            } else {
                viewModel.downloadStatus = 0
            }
            viewModel.updateButtonState()
        }
    }

    override fun onFailed() {
        sound.isDownloading = false
        viewModel.downloadStatus = 0
        viewModel.updateButtonState()
    }
}
