/*
 * Builds the button-style list for a DIY theme screen and downloads styles that are not yet on
 * disk. loadButtons fetches remote sections and inserts a built-in block (the optional preselected
 * resource item plus a flat default) after the first title, then publishes loading, empty and list
 * state through LiveData. downloadButton saves a zip into an app-private folder, unpacks it into a
 * folder named after the item key and deletes the zip. It then parses ButtonInfo from that folder,
 * patches the matching list entry in place and posts a LoadButtonResult. Loading starts from init,
 * and isDownloading lets only one download run at a time.
 */
package diy.button

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.remote.DatasetRemoteDataSource
import com.bralerix.utils.app.FileUtils
import e90.ZipUtils
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.quaberia.diy.theme.res.button.model.ButtonInfo
import com.quaberia.diy.theme.res.button.model.DiyButtonItem
import com.quaberia.diy.theme.res.button.model.DiyButtonTitle
import com.quaberia.diy.theme.res.button.model.LoadButtonResult
import com.quaberia.diy.theme.res.model.DiyResourceApiData
import com.quaberia.diy.theme.res.model.DiyResourceItem
import com.quaberia.diy.theme.res.model.toDiyButtonItem
import com.quaberia.diy.theme.res.model.toDiyButtonList
import com.bralerix.data.model.Item
import com.bralerix.plugin.manager.App
import diy.res.ui.DiyResDownloader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiyButtonViewModel(application: Application) : AndroidViewModel(application) {

    companion object;

    /**
     * Set true when loadButtons starts and false after the coroutine has published either the list
     * or the empty flag.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = mutableLoading

    private val mutableEmpty = MutableLiveData<Boolean>()
    val empty: MutableLiveData<Boolean> = mutableEmpty

    private val mutableButtonList = MutableLiveData<List<Item>>()
    val buttonList: MutableLiveData<List<Item>> = mutableButtonList

    private val mutableDownloadResult = MutableLiveData<LoadButtonResult>()
    val downloadResult: MutableLiveData<LoadButtonResult> = mutableDownloadResult

    /**
     * When non-null, buildButtonList converts it with toDiyButtonItem and puts it first in the
     * built-in block.
     */
    var resourceItem: DiyResourceItem? = null
    /** True until the pre-selected button ([resourceItem]) has been found in the loaded list. */
    var pendingApply = true
    /**
     * Holds the URL of the most recently started download.
     */
    var downloadUrl = ""
    var isFetched = false
    /**
     * Set before the download coroutine launches and cleared on each of its exit paths, failures
     * included, so another call while one is running returns at once.
     */
    var isDownloading = false

    init {
        // Loading starts as soon as the ViewModel is created.
        loadButtons()
    }

    /** Loads the button list; the page's retry runs it again. */
    fun loadButtons() {
        loading.value = true

        viewModelScope.launch {
            val resultLayoutList = getButtonList()
            // With no remote sections, the list is just a "Classic" title followed by the built-in
            // items.
            if (resultLayoutList.isEmpty()) {
                resultLayoutList.add(DiyButtonTitle("Classic", "classic"))
                resultLayoutList.addAll(buildButtonList())
            } else {
                // For a remote list [TitleA, x, y, TitleB, z], the built-in items go in at index
                // 1, after TitleA and before x.
                val clsIndex = resultLayoutList.indexOfFirst { it is DiyButtonTitle }
                if (clsIndex == -1) {
                    resultLayoutList.add(DiyButtonTitle("Classic", "classic"))
                    resultLayoutList.addAll(buildButtonList())
                } else {
                    resultLayoutList.addAll(clsIndex + 1, buildButtonList())
                    // Status and ButtonInfo are refreshed from disk only in this branch, where a
                    // remote title exists.
                    resultLayoutList.forEach {
                        if (it is DiyButtonItem) {
                            val buttonPath = getButtonDirectory()
                            if (!buttonPath.isNullOrEmpty()) {
                                val info = try {
                                    ButtonInfo(File(buttonPath, it.key))
                                } catch (e: Exception) {
                                    null
                                }
                                val buttonDir = getButtonDirectory()
                                // 1 when the style is bundled or already unpacked, otherwise 0
                                it.status = if (it.isOldStyle() || File(buttonDir, it.key).exists()) 1 else 0
                                it.buttonInfo = info ?: it.buttonInfo
                            }
                        }
                    }
                }
            }
            if (resultLayoutList.isEmpty()) {
                empty.value = true
            } else {
                buttonList.value = resultLayoutList
            }
            loading.value = false
        }
    }

    /**
     * Each section becomes its title entry followed by its converted items; null or empty sections
     * give an empty list. The network call runs on the caller's dispatcher, and the conversion
     * runs on Default.
     */
    private suspend fun getButtonList(): ArrayList<Item> {
        val resultList = arrayListOf<Item>()

        val item: DiyResourceApiData =
            DatasetRemoteDataSource.fetchDiyData(0, 4, "diy_button")
        return withContext(Dispatchers.Default) {
            item.sections?.takeIf { it.isNotEmpty() }?.let {
                for (section in it) {
                    resultList.add(DiyButtonTitle(section.title ?: "", section.key ?: ""))
                    if (!section.items.isNullOrEmpty()) {
                        resultList.addAll(section.items!!.toDiyButtonList())
                    }
                }
            }
            resultList
        }
    }

    fun downloadButton(item: DiyButtonItem) {
        if (isDownloading) {
            return
        }
        downloadUrl = item.downloadUrl
        isDownloading = true
        viewModelScope.launch {
            val key = item.key
            // Rejects keys whose resolved folder is not a direct child of the button directory;
            // for example, "../x" resolves to filesDir itself, so failure is posted and nothing is
            // downloaded.
            if (File(getButtonDirectory(), key).canonicalFile.parentFile != File(getButtonDirectory()).canonicalFile) {
                mutableDownloadResult.value = LoadButtonResult(key, false, null)
                isDownloading = false
                return@launch
            }
            // The zip is saved beside its target folder as "<key>.zip".
            val button = File(getButtonDirectory(), "$key.zip")
            val result = DiyResDownloader.downloadFile(
                downloadUrl, button
            )
            if (!result) {
                mutableDownloadResult.value = LoadButtonResult(key, false, null)
                isDownloading = false
                return@launch
            }

            val isUnzipRes = withContext(Dispatchers.IO) {
                try {
                    val themeFile = File(getButtonDirectory(), "${item.key}.zip")
                    val unZipFile = File(themeFile.parentFile, item.key)
                    // An existing folder is removed first, so files from an earlier unpack are not
                    // mixed with the new ones.
                    if (unZipFile.exists()) {
                        FileUtils.deleteFile(unZipFile)
                    }
                    unZipFile.mkdir()
                    val unZipPath = unZipFile.absolutePath
                    ZipUtils.unzip(themeFile, unZipPath)
                    // The zip is deleted only after unzip returns; if unzip throws, the catch
                    // skips this step and the zip stays.
                    if (themeFile.exists()) {
                        FileUtils.deleteFile(themeFile)
                    }
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }

            // An unzip failure posts a failed result with no info.
            if (!isUnzipRes) {
                mutableDownloadResult.value = LoadButtonResult(key, false, null)
                isDownloading = false
                return@launch
            }

            // Parsing runs off the main thread; a parse failure still counts as success below,
            // with null info.
            val resultInfo = withContext(Dispatchers.Default) {
                try {
                    ButtonInfo(File(getButtonDirectory(), item.key))
                } catch (e: Exception) {
                    null
                }
            }
            // Items are changed in place and buttonList is not reassigned, so its observers are
            // not notified; the change is reported through downloadResult.
            buttonList.value?.forEach {
                if (it is DiyButtonItem && it.key == item.key) {
                    it.buttonInfo = resultInfo
                }
            }
            mutableDownloadResult.value = LoadButtonResult(key, true, resultInfo)
            isDownloading = false
        }
    }

    /**
     * Creates the folder under filesDir if needed and returns its absolute path, so callers can
     * use it without checking.
     */
    fun getButtonDirectory(): String {
        val buttonDir = File(getApplication<App>().filesDir, "custom_theme_button_style")
        if (!buttonDir.exists()) {
            buttonDir.mkdirs()
        }
        return buttonDir.absolutePath
    }

    /**
     * Capacity 2 matches the two items this can add: the optional resource item and the flat
     * default.
     */
    fun buildButtonList(): ArrayList<Item> {
        val buttonList = ArrayList<Item>(2)
        resourceItem?.toDiyButtonItem()?.let {
            buttonList.add(it)
        }
        val flatItem = DiyButtonItem(
            "0",
            "",
            "",
            Lock(0)
        ).also {
            // The flat default starts out selected and uses the bundled flat ButtonInfo, so it
            // needs no download.
            it.title = "button_default1"
            it.hasSelect = true
            it.buttonInfo = ButtonInfo.getFlat()
        }
        buttonList.add(flatItem)
        return buttonList
    }
}
