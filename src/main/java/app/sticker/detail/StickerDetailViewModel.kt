/*
 * Holds the sticker detail screen's state as LiveData and sends its analytics events. The mutable
 * LiveData fields are written from inside this module, for example by the download extension,
 * while observers read them through the read-only getters. Both tracking methods build a TrackSpec
 * from the intent's page_name and the current resItem, copy it into the install-info bundle and
 * report it; only detail-page events carry page_type.
 */
package app.sticker.detail

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralerix.data.model.ResStickerItem
import com.bralerix.data.model.StickerSizeInfo
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.list.StickerResViewItem
import tracking.AppsFlyerReporter
import track.AnalyticsReporter
import track.addSpecToBundle
import track.getInstallInfo
import track.lockTypeName
import track.simpleLockName

class StickerDetailViewModel : ViewModel() {

    companion object {
        /**
         * Fallback returned when a sticker image's size cannot be read.
         */
        val defaultSizeInfo = StickerSizeInfo(100, 100, 100)
    }

    val resLiveData = MutableLiveData<ResStickerItem>()
    val stickerRes: LiveData<ResStickerItem>
        get() = resLiveData

    internal val progressLiveData = MutableLiveData<Int>()
    val progress: LiveData<Int>
        get() = progressLiveData

    internal val loadingProgressLiveData = MutableLiveData<Int>()
    val loadingProgress: LiveData<Int>
        get() = loadingProgressLiveData
    var resItem: StickerResViewItem? = null

    private val pageType = "fullscreen"

    /**
     * Builds the tracking spec for the current sticker; page_type is added only when requested.
     */
    internal fun buildTrackSpec(intent: Intent, withPageType: Boolean) = TrackSpec().apply {
        pageName = intent.getStringExtra("page_name").orEmpty()
        type = "sticker"
        title = resItem?.res?.title ?: "0"
        key = resItem?.res?.key ?: "0"
        // run keeps a possibly null lock as its receiver, so both name helpers get null when there
        // is no lock, and costCnt stays unset unless the lock type is 1.
        resItem?.res?.lock.run {
            unlockList = this.lockTypeName()
            unlockType = this.simpleLockName()
            if (this?.type == 1) {
                costCnt = 1
            }
        }
        target = "0"
        if (withPageType) {
            putExtra("page_type", pageType)
        }
    }

    fun trackDetailPage(intent: Intent?, action: String) {
        intent ?: return

        val spec = buildTrackSpec(intent, true)

        val trackContext = App.getContext().getInstallInfo()
        spec.addSpecToBundle(trackContext)
        AnalyticsReporter.reportEvent("rs_detail_page", action, trackContext)
        // Only show and unlock_click are also sent to AppsFlyer, using the same bundle.
        if (action == "show" || action == "unlock_click") {
            AppsFlyerReporter.reportPageEvent(trackContext.bundle, action)
        }
    }

    fun trackUnlockPopup(intent: Intent?, action: String) {
        intent ?: return

        val spec = buildTrackSpec(intent, false)

        val trackContext = App.getContext().getInstallInfo()
        spec.addSpecToBundle(trackContext)
        AnalyticsReporter.reportEvent("rs_unlock_popup", action, trackContext)
    }
}
