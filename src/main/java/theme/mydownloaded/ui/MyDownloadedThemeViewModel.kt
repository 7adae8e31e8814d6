package theme.mydownloaded.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ad.control.BaseFeedAdStrategy
import app.keyboard.tracking.AppDispatchers
import app.theme.item.ListItem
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
}
