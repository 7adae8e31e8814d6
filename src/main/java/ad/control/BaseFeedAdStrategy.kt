package ad.control

import ad.queue.ShowQueuedRunnable
import ads.model.EmbeddedAd
import ads.request.LoadParams
import android.app.Activity
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.valtara.ValtaRaSdk
import taltatec.AdEventListener
import valtara.unit.ViewAdUnit
import java.util.LinkedList

/**
 * Base of the view models of the feeds that mix native ad slots into their lists: each names the
 * ad unit that fills its slots, or null when the feed shows no ads.
 *
 * Slot positions are queued in arrival order; the head is published through [pageStateView] until
 * a loaded ad can be shown for it, and each shown ad goes out through [actionEventView] with its
 * position. (Joined with ad.queue.QueuedAdViewModel, which held the queue under other names.)
 */
abstract class BaseFeedAdStrategy : ViewModel() {

    abstract fun getAdUnit(): ViewAdUnit?

    /** The handler the show requests are posted on: the ad SDK's main-thread handler. */
    open fun getHandler(): Handler? = ValtaRaSdk.mainHandler()

    /** Slots are neither queued nor filled while the feed's unit is disabled (e.g. subscribed). */
    open fun isBlocked(): Boolean = getAdUnit()?.isAdDisabled() ?: true

    /** Load parameters for this feed's ads; null loads with the unit's own load type. */
    open fun createAdSizeConfig(): LoadParams? = null

    private val pendingIds = LinkedList<Int>()

    private val idLiveData = MutableLiveData<Int>()
    val pageStateView: LiveData<Int> = idLiveData

    private val showEventLiveData = MutableLiveData<Pair<Int, EmbeddedAd>>()
    val actionEventView: LiveData<Pair<Int, EmbeddedAd>> = showEventLiveData

    /** The unit [eventListener] is registered on; set on the first queued slot. */
    private var listenedUnit: ViewAdUnit? = null

    private val eventListener = object : AdEventListener {
        override fun onAdShowFailed(oid: String, errorMsg: String) {
            super.onAdShowFailed(oid, errorMsg)
            // A failed show clears the published id but leaves the queue as it was.
            idLiveData.value = null
        }

        override fun onAdImpression(oid: String) {
            super.onAdImpression(oid)
            // An impression finishes the head id and moves on to the next.
            if (pendingIds.isNotEmpty()) {
                val id = pendingIds.peekFirst()
                if (null != id) {
                    completeAndShowNext(id)
                }
            }
        }
    }

    override fun onCleared() {
        listenedUnit?.removeListener(eventListener)
        listenedUnit = null
    }

    /** Queues the slot at [id]; a duplicate id keeps its first position. */
    fun ofItem(id: Int) {
        // Ids are dropped, not queued, while there is no unit or showing is blocked.
        val unit = getAdUnit() ?: return
        if (isBlocked()) return
        if (listenedUnit !== unit) {
            listenedUnit?.removeListener(eventListener)
            unit.addListener(eventListener)
            listenedUnit = unit
        }
        if (!pendingIds.contains(id)) {
            pendingIds.offerLast(id)
        }
        // Published only when the head changes: the feeds' observers post a show for each value, and
        // that show (ShowQueuedRunnable) queues its id here again, so an unchanged head would loop.
        if (idLiveData.value != pendingIds.peekFirst()) idLiveData.value = pendingIds.peekFirst()
    }

    /** Queues the slot at [position] and shows an ad there, loading one first when none is ready. */
    fun requestEmbeddedAd(activity: Activity, position: Int) {
        getHandler()?.post(ShowQueuedRunnable(activity, this, position))
    }

    fun completeAndShowNext(id: Int) {
        // Without a loaded ad the id stays queued and the same head is published again.
        getAdUnit()?.getLoadedAd()?.let {
            pendingIds.remove(id)
            showEventLiveData.value = id to it
        }
        idLiveData.value = pendingIds.peekFirst()
    }

    /** Empties the queue of slots waiting for an ad. */
    open fun reset() {
        pendingIds.clear()
        idLiveData.value = null
    }
}
