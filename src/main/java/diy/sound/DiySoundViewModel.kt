/*
 * Builds and exposes a list of sound items to pick from, and downloads, unpacks and installs a
 * chosen sound. A refresh fetches remote data and then, on the default dispatcher, combines the
 * current selection, preset sounds, downloaded sounds and remote entries into one list. The result
 * is published through LiveData. The download path goes from fetching the file to unzipping it,
 * saving the sound and then checking it. The shared downloading flag keeps this to one download at
 * a time.
 */
package diy.sound

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.remote.DatasetRemoteDataSource
import com.bralerix.utils.app.FileUtils
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound
import com.quaberia.diy.theme.res.model.DiyResourceApiData
import com.quaberia.diy.theme.res.model.DiyResourceItem
import com.quaberia.diy.theme.res.model.getAllItems
import com.quaberia.diy.theme.res.model.toDiySoundItem
import com.quaberia.diy.theme.res.model.toDiySoundList
import com.quaberia.diy.theme.res.sound.model.DiySoundItem
import com.bralerix.data.model.Item
import com.bralerix.utils.app.AppFileUtils
import diy.res.ui.DiyResDownloader
import e90.ZipUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sound.SoundManager

class DiySoundViewModel(application: Application) : AndroidViewModel(application) {

    val loadingState = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> get() = loadingState
    val emptyState = MutableLiveData<Boolean>()
    val empty: MutableLiveData<Boolean> get() = emptyState
    val itemsState = MutableLiveData<MutableList<Item>>()
    val items: MutableLiveData<MutableList<Item>> get() = itemsState
    val downloadResultState = MutableLiveData<Pair<String, Boolean>>()
    val downloadResult: MutableLiveData<Pair<String, Boolean>> get() = downloadResultState
    /**
     * Read each time the list is built, so a value set before a refresh puts that sound first,
     * marked as selected.
     */
    var selectedItem: DiyResourceItem? = null
    /** True until the pre-selected sound ([selectedItem]) has been found in the loaded list. */
    var restoreSelection = true

    /**
     * Set before a download starts and cleared on every outcome, so calls made in between are
     * ignored.
     */
    private var downloading = false
    private var downloadUrl: String = String()

    init {
        tryRefresh()
    }

    /** Loads the sound list; the page's retry runs it again. */
    fun tryRefresh() {
        loading.value = true
        viewModelScope.launch {
            val localItems = getSoundList()
            // The items LiveData is only replaced by a list that has entries, so an empty result
            // keeps the old list and just raises the empty state.
            empty.value = localItems.isEmpty()
            if (localItems.isNotEmpty()) items.value = localItems
            loading.value = false
        }
    }

    private suspend fun getSoundList(): MutableList<Item> {
        // Fetch from API
        val responseData = DatasetRemoteDataSource.fetchDiyData(0, 6, "diy_sound")
        return withContext(Dispatchers.Default) {
            val localItems = mutableListOf<Item>()

            selectedItem?.let { selectedItem ->
                selectedItem.toDiySoundItem()?.let { localItems.add(it.apply { it.sound.isSelect = true }) }
            }

            val presets = SoundManager.getPresetSounds()
            if (presets.isNotEmpty()) {
                localItems.addAll(presets.map {
                    it.title = it.name
                    // A preset of type 1 gets Lock(0) and the title "sound_off". Any other type
                    // gets Lock(1). For example, type 2 keeps its name as title and is locked with
                    // 1.
                    DiySoundItem(it, Lock(if (it.type == 1) 0 else 1)).apply {
                        if (it.type == 1) it.title = "sound_off"
                    }
                })
            }

            val downloaded = SoundManager.getDownloadedSounds()
            if (downloaded.isNotEmpty()) {
                localItems.addAll(downloaded.map {
                    it.title = it.name
                    // Downloaded sounds are always built with Lock(0).
                    DiySoundItem(it, Lock(0))
                })
            }

            localItems.addAll(
                responseData.sections.getAllItems()
                    .toDiySoundList()
            )

            (localItems.getOrNull(0) as? DiySoundItem)?.let { it.sound.isSelect = true }
            localItems
        }
    }

    fun downloadSoundItem(item: Sound) {
        // A second call while one download is running returns here without reporting anything.
        if (downloading) return
        downloadUrl = item.download_url
        downloading = true
        viewModelScope.launch {
            val soundName = item.name
            val file = File(SoundManager.getInstance().getSoundPath(item))
            // If the download fails, the coroutine reports (name, false) and stops before any
            // unzip.
            val downloadSuccess = DiyResDownloader.downloadFile(downloadUrl, file)
            if (!downloadSuccess) {
                downloadResult.value = Pair(soundName, false)
                downloading = false
                return@launch
            }

            val unzipSuccess = withContext(Dispatchers.IO) {
                try {
                    val downloadFile =File(SoundManager.getInstance().getSoundPath(item))
                    val unzipDir = File(SoundManager.getInstance().getUnzipPath(item))
                    // The old unzip folder is deleted and created again, so no files from an
                    // earlier install remain.
                    if (unzipDir.exists()) {
                        FileUtils.deleteFile(unzipDir)
                    }
                    unzipDir.mkdir()

                    // The archive is removed once it has been extracted. Any exception in this
                    // block makes the step report false.
                    ZipUtils.unzip(downloadFile, unzipDir.absolutePath)
                    if (downloadFile.exists()) {
                        FileUtils.deleteFile(downloadFile)
                    }
                    true
                } catch (e: Exception) {
                    false
                }
            }

            if (!unzipSuccess) {
                downloadResult.value = Pair(soundName, false)
                downloading = false
                return@launch
            }

            val installSuccess = withContext(Dispatchers.Default) {
                SoundManager.getInstance().saveSound(item)
                // Success depends on whether the unzipped folder passes the sound-file check, not
                // on the save call.
                AppFileUtils.isValidSoundFile(SoundManager.getInstance().getUnzipPath(item))
            }
            // Observers receive the sound name together with the final outcome, and the guard is
            // then released.
            downloadResult.value = Pair(soundName, installSuccess)
            downloading = false
        }
    }

    companion object

}
