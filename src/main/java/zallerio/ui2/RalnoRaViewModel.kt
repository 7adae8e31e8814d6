/*
 * Holds the state the font detail screen observes and sends its unlock tracking event.
 * detailAttachResourceCoroutine fills the public mutable LiveData fields, including _text for the
 * rendered hint, and the read-only views expose them. resource drives both the letter choice and
 * the tracking fields, so it should be set before either runs.
 */
package zallerio.ui2

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bralerix.zallerio.model.ZalleRioResouce
import com.bralerix.zallerio.model.lock
import com.bralerix.data.model.Item
import com.bralerix.plugin.track.TrackSpec
import app.common.resource.Event
import navigation.IntentExtras
import zallerio.state.DownloadStatus
import track.applyLockToSpec
import track.zalleRioLockName
import track.getSpecFromIntent
import track.logEvent
import track.setPageNameFromIntent
import track.specToBundle
import tracking.AppsFlyerReporter

class RalnoRaViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * When null, the preview letters are shown unstyled and tracking specs leave out the font
     * details.
     */
    var resource: ZalleRioResouce? = null

    val _previewTitle = MutableLiveData<String>()
    val previewTitleLive: LiveData<String> get() = _previewTitle

    val _items = MutableLiveData<List<Item>>()
    val itemsLive: LiveData<List<Item>> get() = _items

    val _text = MutableLiveData<String>()
    val textLive: LiveData<String> get() = _text

    val _status = MutableLiveData<DownloadStatus>()
    val statusLive: LiveData<DownloadStatus> get() = _status

    val _progress = MutableLiveData(0)
    val progressLive: LiveData<Int> get() = _progress

    val _event = MutableLiveData<Event<Unit>>()
    val eventLive: LiveData<Event<Unit>> get() = _event


    /**
     * Starts from any spec in the intent. pageName falls back to "0" when the source extra is
     * missing, and is empty for a null intent. target and isTp are only set when resource is
     * non-null, because the elvis branch returns first.
     */
    fun createTrackSpec(intent: Intent?): TrackSpec {
        val trackSpec = getSpecFromIntent(intent) ?: TrackSpec()
        trackSpec.pageName = if (intent != null) IntentExtras.getSource(intent, "0") else ""
        trackSpec.type = "cool_font"
        resource?.let {
            trackSpec.title = it.preview
            trackSpec.key = it.id
            trackSpec.unlockList = it.zalleRioLockName()
        } ?: return trackSpec
        trackSpec.target = "0"
        trackSpec.isTp = "0"
        return trackSpec
    }

    /** A finished download (DiyEventCallback 2) re-reads the font's status. */
    suspend fun onFontDownloaded(resource: ZalleRioResouce) = refreshZalleRioStatus(resource)

    /**
     * Does nothing for a null intent. Otherwise the spec, with the resource's lock applied, is
     * logged and reported to AppsFlyer.
     */
    fun onUnlockClick(intent: Intent?) {
        intent?.let {
            val spec = createTrackSpec(it)
            spec.applyLockToSpec(resource.lock())
            setPageNameFromIntent(it, spec)
            logEvent("rs_detail_page", "unlock_click", spec)
            AppsFlyerReporter.reportEvent(
                spec.specToBundle(),
                "rs_detail_page_unlock_click"
            )
        }

    }

    /**
     * The lists are paired by index when both cases are shown, so they must stay equal in length
     * and order.
     */
    companion object {


        val lowerCaseLetters =
            listOf("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z")
        val upperCaseLetters =
            listOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
    }

}
