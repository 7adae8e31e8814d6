/*
 * Holds the state and one-shot events of a theme unlock screen. Each click method first sets a
 * tracking name and then posts an Event-wrapped signal. On the main thread, observers therefore
 * see the tracking name before the action. reload posts the same download signal but sets no
 * tracking name. The reward count comes from the current lock, and getUnlockLabel picks a single
 * or multi-count label from it.
 */
package app.callbacks

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme

import session.UnlockSession

import app.common.resource.Event

class ThemeUnlockViewModel : androidx.lifecycle.ViewModel() {

    val progress = MutableLiveData<Int>()
    var session: UnlockSession? = null
    /**
     * Each Live property holds the same object as its backing field, so a write through either one
     * reaches the observers of both.
     */
    val progressLive: MutableLiveData<Int> = progress

    val boolEvent = MutableLiveData<Boolean>()
    val boolEventLive = boolEvent

    val unitEvent = MutableLiveData<Unit>()
    val unitEventLive = unitEvent

    val intEvent = MutableLiveData<Event<Int>>()
    val intEventLive = intEvent

    var lock: Lock? = null

    val unlockEvent = MutableLiveData<Event<Unit>>()
    val unlockEventLive = unlockEvent

    val loadingEvent = MutableLiveData<Event<Boolean>>()
    val loadingEventLive = loadingEvent

    val applyEvent = MutableLiveData<Event<Boolean>>()
    val applyEventLive = applyEvent

    val downloadEvent = MutableLiveData<Event<Boolean>>()
    val downloadEventLive = downloadEvent

    val trackEvent = MutableLiveData<String>()
    val trackEventLive = trackEvent

    var theme: Theme? = null
    var requiredCount = 0

    fun setLoading(isLoading: Boolean) {
        loadingEvent.value = Event(isLoading)
    }

    fun onUnlockClick() {
        trackEvent.value = "unlock_click"
        unlockEvent.value = Event(Unit)
    }

    fun onApplyClick() {
        trackEvent.value = "apply_click"
        applyEvent.value = Event(true)
    }

    fun onDownloadClick() {
        trackEvent.value = "download_click"
        downloadEvent.value = Event(true)
    }

    /** Asks for the download again (a retry, so no click is tracked). */
    fun reload() {
        downloadEvent.value = Event(true)
    }

    fun getRewardCount(): Int {
        // With no lock the count is 0, which selects the plain unlock label.
        return lock?.rewardCount ?: 0
    }

    fun getUnlockLabel(context: Context): String {
        // Example: rewardCount 3 with requiredCount 1 formats unlock_multi2 with 1 and 3. A
        // rewardCount of 0 or 1 gives the plain label. requiredCount stays 0 unless it is set.
        return if (getRewardCount() < 2) {
            context.getString(R.string.unlock)
        } else {
            context.getString(
                R.string.unlock_multi2,
                requiredCount,
                getRewardCount()
            )
        }
    }
}
