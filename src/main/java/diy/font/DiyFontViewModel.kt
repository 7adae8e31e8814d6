/*
 * Backs a font-picking page by building a list of selectable fonts and downloading a chosen font
 * file into app storage. loadFonts runs from init and again on retry. It puts a selected "Default"
 * entry first, then appends remote entries, then inserts the entry for preFontItem at the front.
 * downloadFont saves a font under its key, recomputes every listed entry's status from the files
 * on disk, and reports the outcome through downloadResult. Statuses are 2 when a local .ttf exists
 * and 0 otherwise; the same getFontFile path rule is used by both the list builder and the
 * downloader.
 */
package diy.font

import android.app.Application
import app.data.remote.DatasetRemoteDataSource
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.quaberia.diy.theme.res.font.model.DiyFontInfoItem
import com.quaberia.diy.theme.res.font.model.LoadFontResult
import com.quaberia.diy.theme.res.model.DiyResourceItem
import com.quaberia.diy.theme.res.model.getAllItems
import com.bralerix.data.model.Item
import com.bralerix.data.model.font.FontInfo
import com.bralerix.utils.app.FileUtils
import diy.res.ui.DiyResDownloader
import font.FontSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class DiyFontViewModel(application: Application) : AndroidViewModel(application) {

    // 网络加载地址
    private var downloadUrl = ""

    // 是否正在下载
    var downloading = false

    var loaded = false
    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Exposes the same object as loadingLiveData, so callers can observe it and also set it.
     */
    val loading: MutableLiveData<Boolean> = loadingLiveData

    private val emptyLiveData = MutableLiveData<Boolean>()
    val empty: MutableLiveData<Boolean> = emptyLiveData

    // 字体列表
    private val fontListLiveData = MutableLiveData<List<Item>>()
    val fontList: MutableLiveData<List<Item>> = fontListLiveData

    // 字体下载结果
    private val downloadResultLiveData = MutableLiveData<LoadFontResult>()
    val downloadResult: MutableLiveData<LoadFontResult> = downloadResultLiveData

    // 已选择的字体
    var preFontItem: DiyResourceItem? = null
    /** True until the pre-selected font ([preFontItem]) has been found in the loaded list. */
    var autoSelectPending = true


    init {
        // This runs before any caller can call setPreFontItem, so the pre-selected entry appears
        // only in a later loadFonts call.
        loadFonts()
    }

    /** Loads the font list; the page's retry runs it again. */
    fun loadFonts() {
        // Set on the calling thread before the coroutine starts, so the page shows loading at
        // once.
        loadingLiveData.value = true
        viewModelScope.launch {
            val resultList = mutableListOf<DiyFontInfoItem>()
            // 先构造默认字体
            val defaultFont = mutableListOf<DiyFontInfoItem>()
            // The built-in entry has no paths and starts with status 2 and isSelect true.
            FontInfo("Default", null, null, null, false, 1).apply {
                setStatus(2)
                val item = DiyFontInfoItem(this, Lock(0))
                item.isSelect = true
                defaultFont.add(item)
            }
            if (defaultFont.isNotEmpty()) {
                resultList.addAll(defaultFont)
            }
            // 再获取网络字体
            val netResList = getNetFontList()
            if (netResList.isNotEmpty()) {
                resultList.addAll(netResList)
            }
            // 最后构造已选择的字体
            val preItem = preFontItem
            if (preItem != null) {
                // createFontInfo checks the disk for the font file, so it runs off the main
                // dispatcher.
                withContext(Dispatchers.Default) {
                    val preFontInfo = createFontInfo(preItem)
                    if (preFontInfo != null) {
                        val fontInfo = FontInfo(
                            preFontInfo.fontName,
                            preFontInfo.enLocalPath,
                            "hiFont",
                            "",
                            false,
                            3
                        )
                        fontInfo.font = preFontInfo
                        // 本地文件存在为 2，否则为 0
                        val status = if (preFontInfo.enLocalPath.isNullOrEmpty()) {
                            0
                        } else {
                            2
                        }
                        fontInfo.setStatus(status)

                        val item = DiyFontInfoItem(fontInfo, preItem.lock ?: Lock(0))
                        // Index 0 places the pre-selected font ahead of the "Default" entry.
                        resultList.add(0, item)
                    }
                }
            }
            if (resultList.isEmpty()) {
                emptyLiveData.value = true
            } else {
                fontListLiveData.value = resultList
            }
            // Cleared on every path that reaches the end of the coroutine.
            loadingLiveData.value = false
        }
    }

    private suspend fun getNetFontList(): List<DiyFontInfoItem> {
        val defaultPage = DatasetRemoteDataSource.fetchDiyData(
            0, 4, "diy_font"
        )
        return withContext(Dispatchers.Default) {
            // Null sections give an empty list, and any resource rejected by createFontInfo is
            // dropped by mapNotNull.
            defaultPage.sections?.getAllItems()?.mapNotNull { res ->
                val fontInfo = createFontInfo(res)
                if (fontInfo != null) {
                    val info = FontInfo(
                        fontInfo.fontName,
                        fontInfo.enLocalPath,
                        "hiFont",
                        "",
                        false,
                        3
                    )
                    info.font = fontInfo
                    val status = if (fontInfo.enLocalPath.isNullOrEmpty()) {
                        0
                    } else {
                        2
                    }
                    info.setStatus(status)
                    DiyFontInfoItem(info, res.lock ?: Lock(0))
                } else null
            } ?: emptyList()
        }
    }

    /**
     * Returns null for a missing or empty key, or when diyContent exists but has no URL. A null
     * diyContent still passes, with downloadUrl "". For key "k1", enLocalPath is filled only if
     * custom_theme_font/k1.ttf already exists.
     */
    private fun createFontInfo(item: DiyResourceItem): FontSource? {
        val key = item.key
        if (key.isNullOrEmpty()) {
            return null
        }
        val diyContent = item.diyContent
        if (diyContent != null && diyContent.isUrlNullOrEmpty()) {
            return null
        }
        return FontSource().apply {
            this.fontKey = item.key
            this.fontName = item.title
            this.downloadUrl = item.diyContent?.resourceURL ?: ""
            this.previewUrl = item.thumbUrl

            try {
                val file = getFontFile(this)
                if (file.exists()) {
                    this.enLocalPath = file.absolutePath
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Renamed on the JVM so it does not clash with the setter generated for the preFontItem
     * property.
     */
    @JvmName("assignPreFontItem")
    fun setPreFontItem(item: DiyResourceItem?) {
        this.preFontItem = item
    }

    fun downloadFont(item: DiyFontInfoItem) {
        // Only one download runs at a time; a call made during a download is ignored and posts no
        // result.
        if (downloading) {
            return
        }
        // An entry without a FontSource returns before downloading is set, so it does not block
        // later calls.
        val font = item.info.font ?: return
        downloadUrl = font.downloadUrl
        downloading = true
        viewModelScope.launch {
            val file = getFontFile(font)

            val filePath = file.absolutePath
            val result = DiyResDownloader.downloadFile(downloadUrl, file)
            if (!result) {
                downloadResultLiveData.value = LoadFontResult(font, false)
                downloading = false
                return@launch
            }
            // 下载成功，更新数据
            font.enLocalPath = filePath
            val items = fontListLiveData.value?.filterIsInstance<DiyFontInfoItem>()
            // Matches entries whose FontSource equals the downloaded one and copies the new path
            // into their info.
            items?.filter { it.info.font == font }?.forEach { item ->
                font.enLocalPath = font.enLocalPath
                item.info.updateFontForInfo(font)
            }
            // 更新状态
            items?.forEach { item ->
                val local = item.info.font
                // A null font counts as present, so an entry like "Default" keeps status 2. Every
                // other entry is re-checked on disk, which can also turn an entry to 0.
                val status = if (local == null || getFontFile(local).exists()) {
                    2
                } else {
                    0
                }
                item.info.setStatus(status)
            }
            // fontList is not reassigned, so observers learn of the changed statuses only through
            // this result.
            downloadResultLiveData.value = LoadFontResult(font, true)
            downloading = false
        }
    }

    private fun getFontFile(font: FontSource): File {
        // The key alone names the file, so two fonts with the same key share one file; for
        // example, key "k1" gives k1.ttf.
        val name = font.fontKey + ".ttf"

        var dir = getApplication<Application>()
        val path = FileUtils.getFileDir(dir, "custom_theme_font")
        return File(path, name)
    }

    companion object
}
