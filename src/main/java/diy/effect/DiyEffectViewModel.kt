/*
 * Loads a page of DIY button effects from the remote dataset and exposes the list, loading, empty
 * and download-result states as LiveData. A built-in default entry, and an optional custom item,
 * are placed ahead of the remote effects. A download saves an effect archive into a private style
 * folder, unpacks it into a folder named after the effect and deletes the archive. It then points
 * matching list entries at the unpacked files. Only one download runs at a time, and isDownloading
 * is cleared on every exit path.
 */
package diy.effect

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.data.remote.DatasetRemoteDataSource
import com.bralerix.utils.app.FileUtils
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.quaberia.diy.theme.res.effect.ButtonEffectItem
import com.quaberia.diy.theme.res.model.DiyResourceApiData
import com.quaberia.diy.theme.res.model.DiyResourceItem
import com.quaberia.diy.theme.res.model.getAllItems
import com.quaberia.diy.theme.res.model.toDiyButtonEffectItem
import com.quaberia.diy.theme.res.model.toDiyButtonEffectList
import com.bralerix.data.model.Item
import diy.res.ui.DiyResDownloader
import e90.ZipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class DiyEffectViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * The remote request asks for six items, starting at offset 0, under the "diy_effect" key.
         */
        private const val ARG_OFFSET = 0
        private const val ARG_LIMIT = 6
        private const val ARG_KEY = "diy_effect"
    }

    /**
     * Set by callers; when it converts to a button effect, it is listed first and the default
     * entry loses its isDefault flag. Because init already loads once, a value set after
     * construction only takes effect on a later reload.
     */
    var diyResourceItem: DiyResourceItem? = null
    /**
     * While true, downloadEffectItem returns at once, so a second request during a download is
     * dropped rather than queued.
     */
    var isDownloading = false
    val loadingState = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = loadingState

    val emptyState = MutableLiveData<Boolean>()
    val empty: MutableLiveData<Boolean> = emptyState

    private val effectList = MutableLiveData<List<Item>>()
    val effects: MutableLiveData<List<Item>> = effectList

    /**
     * Emits (effect name, success) once for each download that gets past the busy check.
     */
    private val downloadResult = MutableLiveData<Pair<String, Boolean>>()
    val downloadResults: MutableLiveData<Pair<String, Boolean>> = downloadResult

    private var downloadUrl = ""

    var hasLoaded = false

    init {
        reloadEffects()
    }

    /** Loads the effect list; the page's retry runs it again. */
    fun reloadEffects() {
        loading.value = true
        viewModelScope.launch {
            val items = getEffectList()
            // An empty result sets empty to true and leaves the previous effects value in place.
            if (items.isEmpty()) {
                emptyState.value = true
            } else {
                effectList.value = items
            }
            loadingState.value = false
        }
    }

    private suspend fun getEffectList(): ArrayList<Item> {
        return ArrayList<Item>().also { itemList ->
            val apiData = DatasetRemoteDataSource.fetchDiyData(
                ARG_OFFSET,
                ARG_LIMIT,
                ARG_KEY
            ) as DiyResourceApiData
            val diyItems =
                apiData.sections.getAllItems().toDiyButtonEffectList()
            // The resulting order is the custom item if present, then the default entry, then the
            // remote effects; for example, a custom item plus six remote effects gives eight
            // entries.
            withContext(Dispatchers.Default) {
                // Built-in "no effect" entry placed before the downloaded effects
                val defaultEffect = ButtonEffectItem()
                defaultEffect.name = "NotEffect"
                defaultEffect.animation = "animation_default"
                defaultEffect.type = 0
                defaultEffect.order = 0
                defaultEffect.isDefault = true
                defaultEffect.lock = Lock(0)
                for (item in diyItems) {
                    // Each remote effect is given the File named after it in the style folder,
                    // whether or not that folder has been unpacked yet.
                    item.setStyleFile(getStyleFile(item.name!!))
                }
                diyResourceItem?.let {
                    val diyItem = it.toDiyButtonEffectItem()
                    if (diyItem != null) {
                        defaultEffect.isDefault = false
                        diyItem.setStyleFile(getStyleFile(diyItem.name!!))
                        itemList.add(diyItem)
                    }
                }
                itemList.add(defaultEffect)
                itemList.addAll(diyItems)
            }
        }
    }

    fun downloadEffectItem(item: ButtonEffectItem) {
        if (isDownloading) return
        downloadUrl = item.downloadUrl
        isDownloading = true
        viewModelScope.launch {
            val name = item.getName()
            val file = getStyleFile("$name.zip")
            // Rejects a name whose archive or target folder would resolve outside the style
            // folder, such as one containing "..".
            if (!isInStyleDir(file) || !isInStyleDir(File(file.parentFile, item.name))) {
                downloadResult.value = Pair(name!!, false)
                isDownloading = false
                return@launch
            }
            val isSuccess = DiyResDownloader.downloadFile(downloadUrl, file)
            if (!isSuccess) {
                downloadResult.value = Pair(name!!, false)
                isDownloading = false
                return@launch
            }
            // Unpack the archive into a folder named after the effect, then drop the archive
            val isUnzip = withContext(Dispatchers.IO) {
                try {
                    val tempFile = getStyleFile("$name.zip")
                    val fileDir = File(tempFile.parentFile, item.name)
                    // Checked again inside the IO block, before anything is deleted.
                    if (!isInStyleDir(tempFile) || !isInStyleDir(fileDir)) {
                        throw IOException("Invalid effect name")
                    }
                    // The old folder is removed so that files from an earlier unpack do not mix
                    // with the new ones.
                    if (fileDir.exists()) {
                        FileUtils.deleteFile(fileDir)
                    }
                    fileDir.mkdir()
                    val path = fileDir.absolutePath
                    ZipUtils.unzip(tempFile, path)
                    if (tempFile.exists()) {
                        FileUtils.deleteFile(tempFile)
                    }
                    true
                } catch (e: Exception) {
                    false
                }
            }
            if (!isUnzip) {
                downloadResult.value = Pair(name!!, false)
                isDownloading = false
                return@launch
            }
            val styleFile = getStyleFile(name!!)
            item.setStyleFile(styleFile)
            // Every ButtonEffectItem in the current list with the same name is updated, since the
            // list may hold an instance other than the one passed in.
            val effectList = effectList.value
            if (effectList != null) {
                val list =
                    effectList.filterIsInstance<ButtonEffectItem>()
                for (l in list) {
                    if (l.name == item.name) {
                        l.setStyleFile(styleFile)
                    }
                }
            }
            downloadResult.value = Pair(name, true)
            isDownloading = false
        }
    }

    private fun getStyleDir(): File {
        val styleFolder = "custom_theme_button_effect_style"
        return com.bralerix.utils.app.FileUtils.getOrCreateDir(getApplication<Application>(), styleFolder)
    }

    private fun getStyleFile(fileName: String): File {
        val dir = getStyleDir()
        return File(dir, fileName)
    }

    /**
     * Canonical paths resolve ".." and symlinks. The trailing separator stops a sibling such as
     * "custom_theme_button_effect_style2" from matching and excludes the folder itself, and an
     * IOException counts as outside.
     */
    private fun isInStyleDir(file: File): Boolean {
        return try {
            val basePath = getStyleDir().canonicalPath
            file.canonicalPath.startsWith(basePath + File.separator)
        } catch (e: IOException) {
            false
        }
    }
}
