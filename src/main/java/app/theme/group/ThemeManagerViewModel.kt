/*
 * Supplies the theme screen's lists through LiveData: a group of themes available on the device, a
 * discover group, and pages of recommended themes fetched remotely. getItems loads 20
 * recommendations at the current offset and moves the offset on, or sets it to -1 when a page
 * comes back empty. fetchRecommendInit runs that load in viewModelScope and skips it while a fetch
 * is running or once the offset is -1. loadThemeList publishes both groups to sections on the
 * first call, and later calls publish only the rebuilt device group through items.
 */
package app.theme.group

import ad.control.BaseFeedAdStrategy
import valtara.unit.ViewAdUnit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bootstrap.AppContextHolder
import app.common.resource.Event
import app.data.remote.DatasetRemoteDataSource
import app.keyboard.tracking.MineTmNab
import app.theme.item.FindMoreItem
import app.theme.item.GroupTitleItem
import app.theme.item.KeyboardThemeItem
import app.theme.item.ListItem
import app.theme.item.ThemeDiscoverGroupItem
import app.theme.item.ThemeDownloadedGroupItem
import app.theme.item.ThemeRecommendItem
import app.ui.viptheme.ThemeStatusManager
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.dataset.PageItem
import com.bralerix.data.model.dataset.toTheme
import com.bralerix.plugin.manager.App
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import theme.ThemeManager

class ThemeManagerViewModel : BaseFeedAdStrategy() {
    // -1 once the recommend list has no more pages
    var offset: Int = 0

    private val _items = MutableLiveData<ListItem>()
    val items: LiveData<ListItem> = _items

    private val _sections = MutableLiveData<List<ListItem>>()
    val sections: LiveData<List<ListItem>> = _sections

    private val _message = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> = _message

    /**
     * Holds the running recommendation fetch, so a second call can be skipped while it is active.
     */
    var fetchJob: Job? = null

    /**
     * Copied into every KeyboardThemeItem's isSelected when the device list is built.
     */
    var selectable = false

    override fun getAdUnit(): ViewAdUnit {
        return MineTmNab.instance
    }

    private val _recommend = MutableLiveData<List<ListItem>>()
    val recommend: LiveData<List<ListItem>> = _recommend

    private suspend fun getItems(): ArrayList<ListItem> {
        val dataset = DatasetRemoteDataSource.fetchPageDatasetPage(
            offset, 20, "mine_recommend_theme"
        )
        // A null dataset or one with no sections counts as an empty page. Only the first section's
        // items are read.
        val dataItem = if (null == dataset || dataset.sections.isNullOrEmpty()) {
            emptyList<PageItem>()
        } else {
            dataset.sections[0].items ?: emptyList<PageItem>()
        }
        // If dataItem is non-empty, dataset cannot be null, so the else branch always takes the
        // server's next offset.
        if (dataItem.isEmpty()) {
            offset = -1
        } else if (null != dataset) {
            offset = dataset.offset
        }
        val items = dataItem.map { ThemeRecommendItem(it.toTheme()) }

        // Only themes that have not been bought yet are recommended
        val purchased = arrayListOf<ListItem>()
        items.forEach {
            if (!ThemeStatusManager.isBought(it.theme.pkg_name)) {
                purchased.add(it)
            }
        }
        return purchased
    }

    /**
     * Builds the list in a fixed order: the find-more entry, then pack themes, then the app's own
     * theme, then inner themes. Each theme entry is marked downloaded when ThemeManager reports it
     * as the current theme.
     */
    private fun buildThemeItems(): ArrayList<ListItem> {
        val items = arrayListOf<ListItem>()
        items.add(FindMoreItem())
        val fileThemes = ThemeManager.getInstance().packThemes.filterNotNull().map {
            KeyboardThemeItem(it).apply {
                isDownloaded = ThemeManager.getInstance().isCurrentTheme(it)
                isSelected = selectable
            }
        }
        items.addAll(fileThemes)
        // The !! throws if ThemeManager has no theme under this app's package name.
        val systemTheme = ThemeManager.getInstance()
            .find(App.getContext().packageName)!!
        val decorationThemes = KeyboardThemeItem(systemTheme).apply {
            isDownloaded = ThemeManager.getInstance().isCurrentTheme(systemTheme)
            isSelected = selectable
        }
        items.add(decorationThemes)
        val innerThemes = ThemeManager.getInstance().innerThemes.filterNotNull().map {
            KeyboardThemeItem(it).apply {
                isDownloaded = ThemeManager.getInstance().isCurrentTheme(it)
                isSelected = selectable
            }
        }
        items.addAll(innerThemes)
        return items
    }

    fun fetchRecommendInit() {
        if (fetchJob?.isActive == true) return
        if (offset == -1) return
        fetchJob = viewModelScope.launch {
            // Read before getItems changes the offset, so the title is added only to the first
            // page, and only if that page has items.
            val needTitle = offset == 0
            val recommend = getItems()
            val temp = recommend.toMutableList()
            if (needTitle && temp.isNotEmpty()) {
                val title = GroupTitleItem(
                    AppContextHolder.getInstance().context.getString(R.string.guess_you_like)
                )
                temp.add(0, title)
            }
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            _recommend.value = temp
        }
    }

    fun loadThemeList() {
        val downloaded: ListItem = ThemeDownloadedGroupItem(buildThemeItems())
        // A null or empty sections value means no sections have been published yet.
        val shouldLoad = sections.value.isNullOrEmpty()
        if (!shouldLoad) {
            _items.value = downloaded
        } else {
            _sections.value = arrayListOf<ListItem>().apply {
                add(downloaded)
                add(ThemeDiscoverGroupItem())
            }
        }
    }
}
