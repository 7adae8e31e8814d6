package theme.mydownloaded.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ad.control.BaseFeedAdStrategy
import app.keyboard.tracking.AppDispatchers
import app.theme.item.KeyboardThemeItem
import app.theme.item.ListItem
import com.bralerix.plugin.manager.App
import theme.ThemeManager
import valtara.unit.ViewAdUnit

class MyDownloadedThemeViewModel : BaseFeedAdStrategy() {
    private val mutableItems = MutableLiveData<List<ListItem>>()
    /**
     * Read-only view, so only this class can publish new lists.
     */
    val items: LiveData<List<ListItem>> = mutableItems

    /**
     * Returns the shared AppDispatchers instance on every call.
     */
    override fun getAdUnit(): ViewAdUnit = AppDispatchers.instance

    /** Lists the themes on the device as the Me tab does: theme packs, this app's own theme, then the built-in ones. */
    fun loadThemes() {
        val manager = ThemeManager.getInstance()
        val themes = manager.packThemes + listOfNotNull(manager.find(App.getContext().packageName)) + manager.innerThemes
        mutableItems.value = themes.filterNotNull().map {
            KeyboardThemeItem(it).apply { isDownloaded = manager.isCurrentTheme(it) }
        }
    }
}
