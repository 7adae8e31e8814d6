/*
 * Backs a keyboard background picker: it loads pages of remote background sections, merges in
 * local entries and publishes the list, selection and save results through LiveData.
 * fetchBackground builds the first page and auto-selects an entry, and loadMore appends later
 * pages using the shared nextOffset cursor. Choosing an entry either downloads its image or saves
 * the current theme's drawable to a Uri, and isBusy lets only one of these run at a time.
 * currentThemeItem and currentDiyItem must be assigned before fetchBackground, or those entries
 * are left out.
 */
package diy.background

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.aperture.FileKeyboardTheme
import diy.bgai.DiyBgAiGroupItem
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import diy.bgai.DiyBgAiSaveResult
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.quaberia.diy.theme.res.bg.model.BackgroundActionItem
import com.quaberia.diy.theme.res.bg.model.BackgroundCurrentThemeItem
import com.quaberia.diy.theme.res.bg.model.BackgroundTitle
import com.quaberia.diy.theme.res.bg.model.BackgroundUriItem
import com.quaberia.diy.theme.res.bg.model.BgCurrentSaveResult
import com.quaberia.diy.theme.res.bg.model.BgDownloadResult
import com.quaberia.diy.theme.res.bg.model.DiyBackgroundItem
import com.quaberia.diy.theme.res.model.DiyItemContent
import com.quaberia.diy.theme.res.model.DiyResourceItem
import com.quaberia.diy.theme.res.model.toDiyBackground
import com.quaberia.diy.theme.res.model.toDiyBackgroundList
import com.bralerix.data.model.Item
import app.torrazo.DiyTrackHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.remote.DatasetRemoteDataSource
import app.common.resource.Event
import theme.ThemeManager

class BackgroundViewModel(application: Application) : AndroidViewModel(application) {
    private val loadingLiveData = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = loadingLiveData
    private val errorEventLiveData = MutableLiveData<Event<Boolean>>()
    val errorEvent: MutableLiveData<Event<Boolean>> = errorEventLiveData
    private val emptyLiveData = MutableLiveData<Boolean>()
    val empty: MutableLiveData<Boolean> = emptyLiveData
    private val itemsLiveData = MutableLiveData<List<Item>>()
    val items: MutableLiveData<List<Item>> = itemsLiveData
    private val downloadResultLiveData = MutableLiveData<BgDownloadResult>()
    val downloadResult: MutableLiveData<BgDownloadResult> = downloadResultLiveData
    private val selectedUriLiveData = MutableLiveData<BackgroundUriItem>()
    val selectedUri: MutableLiveData<BackgroundUriItem> = selectedUriLiveData
    private val currentSaveLiveData = MutableLiveData<BgCurrentSaveResult>()
    val currentSave: MutableLiveData<BgCurrentSaveResult> = currentSaveLiveData
    private var isFetching: Boolean = false
    var isBusy: Boolean = false
    /** Set when a photo is picked or taken from the AI group's action row. */
    var aiRequested: Boolean = false
    private var isLoadingMore: Boolean = false
    /**
     * Paging cursor sent as the page argument: it starts at 0, takes the offset returned by each
     * non-empty response, and becomes -1 once a response has no sections.
     */
    private var nextOffset: Int = 0
    private val stateLiveData = MutableLiveData<DiyBgAiSaveResult>()
    val state: MutableLiveData<DiyBgAiSaveResult> = stateLiveData
    private var isInitialized: Boolean = false
    private val dataSource = AiRepositoryHolder()

    /**
     * Placeholder that createCurrentThemeItem fills with the theme drawable, or resets to null
     * when the theme has none.
     */
    var currentThemeItem: BackgroundCurrentThemeItem? = null
    var currentDiyItem: DiyResourceItem? = null
    private var localUriItem: BackgroundUriItem? = null

    // Remote sections come first, local items are merged in, and the AI group entry always goes on top.
    fun fetchBackground(uri: Uri?) {
        // The AI group is inserted after addLocalList runs, so the local entries are placed after
        // the first remote title, not after the AI group.
        viewModelScope.launch {
            val items = getBackgroundList()
            addLocalList(items, uri)
            val groupItem = DiyBgAiGroupItem(items = arrayListOf<DiyBgAiItem>())
            items.add(0, groupItem)
            if (items.isEmpty()) {
                emptyLiveData.value = true
            } else {
                itemsLiveData.value = items
            }
            loadingLiveData.value = false
        }
    }

    /**
     * Appends the next page when the list has been scrolled to its end. Nothing happens while a
     * page is loading or after the last page (offset -1).
     */
    fun loadMore() {
        // With nextOffset at -1, getBackgroundList would otherwise request again with a negative
        // page.
        if (isLoadingMore || nextOffset < 0) return
        isLoadingMore = true
        viewModelScope.launch {
            val page = getBackgroundList()
            val current = itemsLiveData.value
            if (current.isNullOrEmpty()) {
                itemsLiveData.value = page
            } else {
                val merged = ArrayList(current)
                val lastTitle = merged.lastOrNull { it is BackgroundTitle } as? BackgroundTitle
                val firstTitle = page.firstOrNull() as? BackgroundTitle
                // A page that continues the last section drops its repeated title.
                if (!lastTitle?.key.isNullOrEmpty() && lastTitle?.key == firstTitle?.key) {
                    // For example, a last title keyed "Hot" and a page starting with a "Hot" title
                    // append only the page's items from index 1 on. Titles with empty keys are
                    // never merged.
                    merged.addAll(page.subList(1, page.size))
                } else {
                    merged.addAll(page)
                }
                itemsLiveData.value = merged
            }
            isLoadingMore = false
        }
    }

    /**
     * An AI background without a saved image: the generated image is fetched and the item is
     * published through [state] with its target Uri. Ignored while another load runs.
     */
    fun setGo2EditAction(aiItem: DiyBgAiItem) {
        if (isBusy) return
        val url = aiItem.targetOnlineUrl ?: return
        isBusy = true
        viewModelScope.launch {
            // The result is published even if download returns null, so observers must handle a
            // missing targetUri.
            aiItem.targetUri = UploadImageCoroutine(dataSource, getApplication(), url).download()
            stateLiveData.value = DiyBgAiSaveResult(aiItem)
            isBusy = false
        }
    }

    private suspend fun getBackgroundList(): ArrayList<Item> {
        val datas = ArrayList<Item>()
        val res =
            DatasetRemoteDataSource.fetchDiyData(
                page = nextOffset,
                pageOffset = 4,
                key = DIY_BACKGROUND
            )
        // Each call overwrites nextOffset, which loadMore and fetchBackground both depend on.
        val sections = res.sections
        if (!sections.isNullOrEmpty()) {
            nextOffset = res.offset
        } else {
            nextOffset = -1
            return datas
        }
        // Each section contributes its title even when it has no items, followed by its items,
        // which are labelled with the section title as their group.
        sections.forEach { section ->
            val title = BackgroundTitle(section.title.orEmpty(), section.key.orEmpty())
            datas.add(title)
            val items = section.items
            if (items.isNullOrEmpty()) return@forEach
            val list = items.toDiyBackgroundList(section.title.orEmpty())
            datas.addAll(list)
        }
        return datas
    }

    /**
     * Returns an item only when the active theme is a FileKeyboardTheme, the placeholder is set
     * and the theme yields a "keyboardBackground" drawable.
     */
    private suspend fun createCurrentThemeItem(): BackgroundCurrentThemeItem? {
        val currentTheme =
            when (val saver = ThemeManager.Holder.INSTANCE.currentTheme) {
                is FileKeyboardTheme -> {
                    saver
                }

                else -> null
            } ?: return null
        val currentThemeItem = this.currentThemeItem ?: return null
        currentThemeItem.groupTitle = "\uD83D\uDD25 Hot"
        // The drawable is read on the IO dispatcher because it may load from files. The coroutine
        // then resumes on the caller's dispatcher before the fields are assigned.
        val d = withContext(Dispatchers.IO) {
            currentTheme.getDrawable("keyboardBackground")
        }
        currentThemeItem.drawable = d
        // Clearing the field means later calls also return null until a new placeholder is
        // assigned.
        if (currentThemeItem.drawable == null) {
            this.currentThemeItem = null
        }
        return this.currentThemeItem
    }

    private suspend fun buildBackgroundItems(isEmpty: Boolean):ArrayList<Item> {
        val currentThemeItem = createCurrentThemeItem()
        val items = arrayListOf<Item>()
        // The two action entries, with ids 0 and 1, always lead the local block, and the optional
        // DIY, theme and picked-Uri entries follow in that order.
        items.add(0, BackgroundActionItem(0))
        items.add(1, BackgroundActionItem(1))
        currentDiyItem?.toDiyBackground()?.let { items.add(it) }
        currentThemeItem?.let { items.add(it) }
        localUriItem?.let { items.add(it) }
        // Only when there are no remote sections, a bundled custom background is added. It starts
        // selected only if no current-theme entry exists.
        if (isEmpty) {
            items.add(
                DiyBackgroundItem(
                    "",
                    0,
                    CUSTOM_BACKGROUND,
                    "",
                    DiyItemContent(CUSTOM_BACKGROUND, 0),
                    0,
                    Lock(0),
                ).apply {
                    hasSelect = currentThemeItem == null
                })
        }
        return items
    }

    fun saveCurrentTheme(
        item: BackgroundCurrentThemeItem,
        isCurrent: Boolean
    ) {
        // The path is cleared once the busy check passes, so an ignored call leaves it as is.
        // Only one save or download runs at a time, and calls made meanwhile are dropped, not
        // queued.
        if (isBusy) return
        selectedPath = ""
        isBusy = true
        viewModelScope.launch {
            // With no drawable, no save runs and the result carries a null uri.
            val uri = item.drawable?.let { SaveCurrentThemeUriAction(dataSource, item.key, it).save() }
            item.uri = uri
            currentSaveLiveData.value = BgCurrentSaveResult(item, isCurrent)
            isBusy = false
        }
    }

    /**
     * Holds the resource URL of the last accepted click. It is compared with item URLs after a
     * download to mark the matching entries.
     */
    private var selectedPath: String = ""

    fun onDiyBackgroundClick(
        diyItem: DiyBackgroundItem,
        isCurrent: Boolean,
    ) {
        if (isBusy) {
            return
        }
        selectedPath = diyItem.diyContent.resourceURL ?: ""
        if (CUSTOM_BACKGROUND == selectedPath) {
            val uri = if (!TextUtils.isEmpty(
                    selectedPath
                )
            ) {
                if (!selectedPath.startsWith(
                        "file://"
                    )
                ) Uri.fromFile(
                    File(selectedPath)
                ) else Uri.parse(selectedPath)
            } else {
                null
            }
            downloadResultLiveData.value = BgDownloadResult(uri, selectedPath, true)
            return
        }
        isBusy = true
        viewModelScope.launch {
            val uri = UploadImageCoroutine(dataSource, getApplication(), selectedPath).download()
            // Every DiyBackgroundItem with the same URL is marked selected; other items keep
            // whatever hasSelect they already had.
            itemsLiveData.value?.forEach { item ->
                if (item !is DiyBackgroundItem) return@forEach
                if (item.diyContent.resourceURL == selectedPath) {
                    item.hasSelect = true
                }
            }
            downloadResultLiveData.value = BgDownloadResult(uri, selectedPath, isCurrent)
            isBusy = false
        }
    }


    private suspend fun addLocalList(items: MutableList<Item>, uri: Uri?) {
        // The picked Uri is stored for buildBackgroundItems, so it must be set before that call.
        localUriItem = uri?.let { BackgroundUriItem(it) }
        // No remote data, or data without any title: a local "Hot" section is added and it
        // includes the custom background fallback. Neither case auto-selects an item.
        if (items.isEmpty()) {
            items.add(BackgroundTitle("🔥 Hot", "Hot"))
            items.addAll(
                buildBackgroundItems(
                    true
                )
            )
            return
        }
        val index = items.indexOfFirst { it is BackgroundTitle }
        if (index == -1) {
            items.add(BackgroundTitle("🔥 Hot", "Hot"))
            items.addAll(
                buildBackgroundItems(
                    true
                )
            )
        } else {
            // With remote titles present, the local block is inserted just after the first title,
            // so it appears at the top of the first section.
            items.addAll(
                index + 1, buildBackgroundItems(
                    false
                )
            )
            // Picks the first selectable entry in list order. The action items do not match, so
            // this is usually the first optional local entry, or else the first remote background.
            val firstOrNull = items.firstOrNull {
                it is BackgroundUriItem || it is DiyBackgroundItem || it is BackgroundCurrentThemeItem
            }
            // Selecting this entry calls the same handlers a user click would. Those handlers
            // launch coroutines and honour isBusy, so the selection is dropped if another load is
            // running.
            when (firstOrNull) {
                is BackgroundUriItem -> {
                    firstOrNull.hasSelect = true
                    selectedUriLiveData.value = firstOrNull
                }

                is DiyBackgroundItem -> {
                    firstOrNull.apply {
                        hasSelect = true
                    }
                    if (firstOrNull.key == currentDiyItem?.key) {
                        // 选中当前theme的背景
                        onDiyBackgroundClick(
                            firstOrNull, true
                        )
                    } else {
                        onDiyBackgroundClick(
                            firstOrNull, false
                        )
                    }
                    DiyTrackHelper.putPage(
                        0,
                        firstOrNull.groupTitle,
                        firstOrNull.title
                    )
                }

                is BackgroundCurrentThemeItem -> {
                    firstOrNull.hasSelect = true
                    saveCurrentTheme(
                        firstOrNull, false
                    )
                    DiyTrackHelper.putPage(
                        0,
                        firstOrNull.groupTitle,
                        firstOrNull.title
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Dataset key passed to the remote fetch.
         */
        private const val DIY_BACKGROUND = "diy_background"
        /**
         * Asset Uri of the bundled custom background. onDiyBackgroundClick compares resource URLs
         * with this value to skip downloading.
         */
        private const val CUSTOM_BACKGROUND = "file:///android_asset/images/theme/custom_background_1.webp"
    }

}
