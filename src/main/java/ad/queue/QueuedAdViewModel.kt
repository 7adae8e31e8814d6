/*
 * Keeps a first-in, first-out queue of integer ids waiting for an ad and publishes the head of the
 * queue through idLiveDataView. enqueue adds an id. An impression reported to the ad unit's
 * listener completes the head id, and completeAndShowNext pairs that id with the loaded ad on
 * showEventView before it republishes the new head.
 */
package ad.queue

import taltatec.AdEventListener
import ads.model.EmbeddedAd
import ads.request.LoadParams
import valtara.unit.ViewAdUnit
import android.app.Activity
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.LinkedList

abstract class QueuedAdViewModel : ViewModel() {

    /**
     * Each id is held at most once, and the first element is the id currently offered.
     */
    private val pendingIds = LinkedList<Int>()

    private val idLiveData = MutableLiveData<Int>()
    val idLiveDataView: LiveData<Int> = idLiveData

    private val showEventLiveData = MutableLiveData<Pair<Int, EmbeddedAd>>()
    val showEventView: LiveData<Pair<Int, EmbeddedAd>> = showEventLiveData

    private val eventListener = object : AdEventListener {
        override fun onAdShowFailed(oid: String, errorMsg: String) {
            super.onAdShowFailed(oid, errorMsg)
            // A failed show clears the published head to null but leaves the queue itself
            // unchanged.
            idLiveData.value = null
        }

        override fun onAdImpression(oid: String) {
            super.onAdImpression(oid)
            if (pendingIds.isNotEmpty()) {
                val id = pendingIds.peekFirst()
                if (null != id) {
                    // Only the head id is completed, so each impression advances the queue in
                    // order.
                    completeAndShowNext(id)
                }
            }
        }
    }

    init {
        getAdManager()?.addListener(eventListener)
    }

    override fun onCleared() {
        getAdManager()?.removeListener(eventListener)
    }

    abstract fun getAdManager(): ViewAdUnit?
    abstract fun getHandler(): Handler?
    abstract fun isBlocked(): Boolean

    fun enqueue(id: Int) {
        if ((getAdManager() == null) || isBlocked()) return
        if (!pendingIds.contains(id)) {
            pendingIds.offerLast(id)
        }
        // For example, with [3, 5] queued, enqueue(5) leaves the queue as it is and re-emits 3.
        idLiveData.value = pendingIds.peekFirst()
    }

    fun showQueuedOn(activity: Activity, id: Int) {
        // Does nothing when getHandler returns null.
        getHandler()?.post(ShowQueuedRunnable(activity, this@QueuedAdViewModel, id))
    }

    fun completeAndShowNext(id: Int) {
        // With a loaded ad, [3, 5] becomes [5], (3, ad) is emitted, then 5 is emitted. Without a
        // loaded ad, the id stays queued and only the head is re-emitted.
        getAdManager()?.getLoadedAd()?.let {
            pendingIds.remove(id)
            showEventLiveData.value = id to it
        }
        idLiveData.value = pendingIds.peekFirst()
    }

    companion object

    private var currentParams: LoadParams? = null
}
