/*
 * Fills the sticker detail view model from the launching intent. A raw item is first wrapped on
 * the IO dispatcher, which reads saved groups from disk. The resource and a progress code are then
 * published, and the page is logged as shown.
 */
package app.sticker.detail

import android.content.Intent
import android.os.Parcelable
import com.bralerix.data.model.ResStickerItem
import com.bralerix.ui.list.StickerResViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StickerDetailViewModel.loadStickerDetailCoroutine(intent: Intent?) {
    val rawData = intent?.getParcelableExtra<Parcelable>("extra_sticker_res")
    // A view item is stored as it is. If the extra is neither type, resItem keeps its earlier
    // value.
    if (rawData is StickerResViewItem) {
        this.resItem = rawData
    }
    if (rawData is ResStickerItem) {
        resItem = withContext(Dispatchers.IO) {
            rawData.wrapStickerResCoroutine()
        }
    }
    // With no item or resource nothing is published, but the page is still tracked below.
    val res = resItem?.res
    if (res != null) {
        resLiveData.value = res
        val itemAdded = resItem
        val progressLiveData = progressLiveData
        // An added item gives 5. Otherwise a lock of type 1 gives 2 and any other lock type gives
        // 1, and with no lock the progress is left unchanged.
        if (itemAdded?.isAdded == true) {
            progressLiveData.value = 5
        } else {
            val item = resItem?.res
            val lock = item?.lock
            if (lock != null) progressLiveData.value = if (lock.type == 1) 2
            else 1
        }
    }
    trackDetailPage(intent, "show")
}
