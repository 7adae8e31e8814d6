/*
 * Holds the keyboard page's recommendation state: a key and a LiveData list for each kind of
 * content, a title, and paging flags. loadData fills the lists from a coroutine tied to the
 * ViewModel's scope, and withMoreItem prepares a list for display. The open methods start the full
 * recommendation screens with the stored key under request_key, and the theme and sticker ones
 * also log a more_click event tagged with pageName. markStickersAdded flags the sticker items
 * already present in the on-disk group cache.
 */
package recommend

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bootstrap.AppContextHolder
import app.keyboard.util.StickerGroupCache
import com.bralerix.data.model.Item
import com.bralerix.data.model.MoreViewItem
import com.bralerix.model.Sticker2
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.list.StickerResViewItem
import com.bralerix.ui.themes.download.recommend.zallerio.RecommendZalleRioActivity
import com.bralerix.ui.themes.download.recommend.sticker.RecommendStickerActivity
import com.bralerix.ui.themes.download.recommend.theme.RecommendThemeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.ActivityLauncher
import navigation.IntentExtras
import track.logEvent

class RecommendViewModel : ViewModel() {
    companion object

    var pageIndex = 0
    var isRefreshing = false
    var isLoadingTextArt = false

    val selectionEvent = MutableLiveData<Pair<Int, String>>()

    val themeListData = MutableLiveData<List<Item>>()
    /**
     * Each public name here is the same LiveData object as its Data field, so a value set through
     * either one reaches the observers of both.
     */
    val themeList: MutableLiveData<List<Item>> = themeListData

    val stickerListData = MutableLiveData<List<Item>>()
    val stickerList: MutableLiveData<List<Item>> = stickerListData

    val wallpaperListData = MutableLiveData<List<Item>>()
    val wallpaperList: MutableLiveData<List<Item>> = wallpaperListData

    val zalleRioListData = MutableLiveData<List<Item>>()
    val zalleRioList: MutableLiveData<List<Item>> = zalleRioListData

    val pageTitleData = MutableLiveData<String>()
    val pageTitle: MutableLiveData<String> = pageTitleData

    /**
     * The open methods send a null key as an empty string.
     */
    var stickerKey: String? = null
    var zalleRioKey: String? = null

    var themeKey = ""
    var wallpaperKey = ""

    var pageName = ""

    /**
     * Copies the list and appends one MoreViewItem only when the list is non-empty: 4 items become
     * 5 with the more entry last, while an empty list stays empty so no lone "more" row appears.
     * The input list is never changed.
     */
    fun withMoreItem(
        items: List<Item>
    ): ArrayList<Item> {
        val newList = ArrayList(items)
        if (items.isNotEmpty())
            newList.add(MoreViewItem())
        return newList
    }

    /**
     * Fetches the keyboard page's recommendations; each kind's list arrives through its LiveData.
     */
    fun loadData(context: Context) {
        // The coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch { GetKeyboardPageDataCoroutine(this@RecommendViewModel).invoke() }
    }

    /**
     * Does nothing when zalleRioKey is null or empty. Unlike the theme and sticker pages, it logs
     * no more_click event.
     */
    fun openZalleRioPage(context: Context) {
        val key = zalleRioKey ?: ""
        if (key.isNotEmpty()) {
            val intent = Intent(context, RecommendZalleRioActivity::class.java)
            intent.putExtra("request_key", key)
            context.startActivity(intent)
        }
    }

    fun openStickerPage(context: Context) {
        // Unlike the zalleRio page, this opens even with an empty key, and it tags the intent with
        // a source.
        val key = stickerKey ?: ""
        val intent = Intent(context, RecommendStickerActivity::class.java)
        IntentExtras.putSource(intent, "keyboard_page_recommend_sticker")
        intent.putExtra("request_key", key)
        ActivityLauncher.start(context, intent)
        trackMoreClick("sticker")
    }

    suspend fun markStickersAdded(
        appendData: ArrayList<StickerResViewItem>
    ) {
        // The disk read runs on the IO dispatcher, and the loop below resumes on the caller's
        // dispatcher.
        val infoList = withContext(Dispatchers.IO) {
            StickerGroupCache.getInstance().loadGroupsFromDisk(AppContextHolder.instance.context) as List<Sticker2.StickerGroup?>
        }
        for (item in appendData) {
            // Searches the cached groups linearly for each item; isAdded is overwritten every time
            // and becomes false when no cached group key matches.
            val pos = infoList.indexOfFirst { it?.key == item.res.key }
            item.isAdded = pos >= 0
        }
    }

    fun openThemePage(context: Context) {
        // Unlike the sticker page, no source extra is set here.
        val key = themeKey
        val intent = Intent(context, RecommendThemeActivity::class.java)
        intent.putExtra("request_key", key)
        ActivityLauncher.start(context, intent)
        trackMoreClick("theme")
    }

    fun trackMoreClick(type: String) {
        val spec = TrackSpec()
        spec.type = type
        spec.pageName = pageName
        logEvent("recommend", "more_click", spec)
    }
}
