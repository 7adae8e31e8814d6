package selledor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.resource.Event
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.data.model.wallpaper.isLocked
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.selledor.data.SelleDorChildItem
import com.bralerix.selledor.data.SelleDorContent
import com.bralerix.selledor.data.SelleDorSetting
import com.bralerix.selledor.data.SelleDorUserSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import selledor.GetUnlockedListTask
import selledor.SaveWallTask
import selledor.SelleDorStorage
import selledor.UnlockWallTask

/**
 * State of the auto wallpaper detail screen: the pictures of one auto wallpaper (type 7), which of
 * them are unlocked, and which the user picked to rotate. Shared by the activity and its dialogs.
 */
class SelleDorViewModel : ViewModel() {

    var wallpaper: Wallpaper? = null
    var pageName: String = ""

    /** "preview" when unlocking from the picture itself, else the unlock button's type. */
    var clickType: String = ""

    /** The picture shown in the banner. */
    var childItem: SelleDorChildItem? = null

    /** The picture an unlock was started for; unlocked when the reward arrives. */
    var unlockItem: SelleDorChildItem? = null

    @JvmField val itemList = MutableLiveData<List<SelleDorChildItem>>()

    /** The pictures, as the banner pages read them. */
    val wallpapers: LiveData<List<SelleDorChildItem>>
        get() = itemList

    @JvmField val unlockedCount = MutableLiveData<Int>()

    /** The pictures offered for the rotation, the locked ones too (the sheet offers unlocking them). */
    val selectItems = MutableLiveData<List<SelleDorChildItem>>()
    val selectCount = MutableLiveData<Int>()

    val contentHidden = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val loadError = MutableLiveData<Boolean>()

    /** Posted by the selection sheet once the picked pictures are saved. */
    val finishEvent = MutableLiveData<Event<Boolean>>()

    /** Posted by the selection sheet when a picture in it is tapped; the picture is [unlockItem]. */
    val clickEvent = MutableLiveData<Event<Boolean>>()

    private var editedSettings: SelleDorSetting? = null

    /** The rotation setting of this screen: the stored one until the settings dialog writes a new one. */
    var settings: SelleDorSetting
        get() = editedSettings ?: SelleDorSetting.load().also { editedSettings = it }
        set(value) {
            editedSettings = value
        }

    /**
     * Builds the pictures of [wallpaper] in image order; a picture already stored as unlocked keeps
     * its stored state, the others take the wallpaper's lock.
     */
    fun load(wallpaper: Wallpaper) {
        this.wallpaper = wallpaper
        loading.value = true
        loadError.value = false
        viewModelScope.launch {
            val stored = withContext(Dispatchers.IO) {
                GetUnlockedListTask().run().firstOrNull { it.key == wallpaper.key }
            }
            val urls = wallpaper.content.imageList.orEmpty()
            val items = urls.map { url ->
                stored?.list?.firstOrNull { it.url == url } ?: SelleDorChildItem(url, wallpaper.lock)
            }
            items.forEach { it.isSelect = !it.isLocked() }
            loading.value = false
            loadError.value = items.isEmpty()
            publish(items)
        }
    }

    private fun publish(items: List<SelleDorChildItem>) {
        if (childItem == null) childItem = items.firstOrNull()
        itemList.value = items
        unlockedCount.value = items.count { !it.isLocked() }
        selectItems.value = items
        selectCount.value = items.count { it.isSelect && !it.isLocked() }
    }

    /** Publishes the counts again after pictures were picked or unpicked. */
    fun refreshSelection() {
        publish(itemList.value.orEmpty())
    }

    /** Marks [item] unlocked and stores it with the wallpaper's unlocked pictures. */
    fun unlock(item: SelleDorChildItem) {
        val wallpaper = wallpaper ?: return
        item.state.unlockedType = 1
        item.isLoading = false
        item.isSelect = true
        viewModelScope.launch { UnlockWallTask(wallpaper, item).run() }
        publish(itemList.value.orEmpty())
    }

    /** How many unlocked pictures are picked for the rotation. */
    fun getSelleDorSelectCount(): Int = selectCount.value ?: 0

    fun buildTrackSpec(): TrackSpec = TrackSpec().apply {
        pageName = this@SelleDorViewModel.pageName
        type = "auto_wallpaper"
        title = wallpaper?.title ?: "0"
        key = wallpaper?.key ?: "0"
    }

    fun createTrackSpec(): TrackSpec = buildTrackSpec()

    fun trackSpec(): TrackSpec = buildTrackSpec()

    /** The rotation setting of this screen, as JSON for the reports. */
    fun settingsJson(): String = SelleDorStorage.gson.toJson(settings)

    /** The picked unlocked pictures with the saved rotation setting; null when none is picked. */
    fun getSelleDorUserSetting(): SelleDorUserSetting? {
        val content = selectedContent() ?: return null
        return SelleDorUserSetting(content, settings)
    }

    /** Stores the picked pictures as this wallpaper's auto content. */
    fun saveSelleDorPaperContent() {
        val content = selectedContent() ?: return
        viewModelScope.launch { SaveWallTask(content).run() }
    }

    private fun selectedContent(): SelleDorContent? {
        val wallpaper = wallpaper ?: return null
        val picked = itemList.value.orEmpty().filter { it.isSelect && !it.isLocked() }
        if (picked.isEmpty()) return null
        return SelleDorContent(wallpaper.key, wallpaper.title, wallpaper.thumbUrl, picked)
    }
}
