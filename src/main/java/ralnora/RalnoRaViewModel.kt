/*
 * Holds one font item for a detail screen and drives its loading, download, apply and tracking.
 * attach must run first: it stores the item, derives a resource from its fontContent, and computes
 * a status off the main thread, which is published through status and loadedEvent.
 * downloadZalleRio simulates progress, registers the resource as added with ZalleRioManager and
 * refreshes RecommendRepository, while applyZalleRio applies the resource and fires applyEvent.
 * The open and click methods build a tracking spec from the item and send it to RalveTraTrackUtil,
 * choosing quick-set popup events (with extras) or detail-subpage events from a trackExtras flag.
 * Each of these methods returns silently when attach has not supplied an item or resource.
 */
package ralnora

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.resource.Event
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.zallerio.model.ZalleRioResouce
import com.bralerix.data.model.pack.RalveTraItem
import com.bralerix.data.model.pack.toZalleRioResource
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.recommend.RecommendRepository
import zallerio.ZalleRioManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import track.BoardType
import track.RalveTraTrackUtil
import track.applyLockToSpec

class RalnoRaViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set only by attach; every tracking method returns before doing anything while it is null.
     */
    var ralveTra: RalveTraItem? = null
    var zalleRioResource: ZalleRioResouce? = null
    /**
     * Written by clickOpen, openDirect and clickOpenIfFree; openWithLock and openWithLockCheck
     * only read it, so they follow whichever of those ran last.
     */
    var trackExtras = false

    /**
     * Status is a bare Int: attach posts what the status coroutine returns, and downloadZalleRio
     * posts 4 and then 7.
     */
    val mutableStatus = MutableLiveData<Int>()
    val status: LiveData<Int> get() = mutableStatus

    val mutableProgress = MutableLiveData<Int>(0)
    val progress: LiveData<Int> get() = mutableProgress

    val mutableApplyEvent = MutableLiveData<Event<Unit>>()
    val applyEvent: LiveData<Event<Unit>> get() = mutableApplyEvent

    val mutableLoadedEvent = MutableLiveData<Event<Unit>>()
    val loadedEvent: LiveData<Event<Unit>> get() = mutableLoadedEvent

    val trackType = BoardType.COOL_FONT
    /**
     * Both values reach a spec only through putTrackExtras, so only on the quick-set popup branch.
     */
    var clickType = ""
    var showType: String = "manual"

    fun putTrackExtras(spec: TrackSpec) {
        spec.putExtra("click_type", clickType)
        spec.putExtra("show_type", showType)
    }

    fun applyZalleRio() {
        // Without a resource nothing is applied and no apply event fires.
        val fontResource = this.zalleRioResource ?: return
        ZalleRioManager.applyZalleRio(getApplication(), fontResource)
        mutableApplyEvent.value = Event(Unit)
    }

    fun attach(ralveTra: RalveTraItem?) {
        this.ralveTra = ralveTra
        // This is null when ralveTra or its fontContent is null; the launched block then posts
        // neither a status nor a loaded event.
        this.zalleRioResource = ralveTra?.fontContent?.toZalleRioResource()
        viewModelScope.launch {
            val res = zalleRioResource ?: return@launch
            // The work runs on the IO dispatcher, and the LiveData writes that follow run back on
            // viewModelScope's main dispatcher.
            val state = withContext(Dispatchers.IO) { ZalleRioStatusCoroutine(res, this@RalnoRaViewModel).invoke() }
            mutableStatus.value = state
            mutableLoadedEvent.value = Event(Unit)
        }
    }

    /** Drops this font as the applied one (UnlockActionHandler, before clickOpen). */
    fun removeFont() {
        ZalleRioManager.getInstance().clearAppliedFont(zalleRioResource ?: return)
    }

    fun downloadZalleRio() {
        val res = zalleRioResource ?: return

        // Set synchronously before the coroutine starts, so observers see it at once.
        mutableStatus.value = 4

        viewModelScope.launch {
            // 模拟下载过程
            var currentProgress = 0
            repeat(3) {
                delay(400)

                // Each step picks a value up to 33 above the last, so after three steps it is at
                // most 99, e.g. 0 → 20 → 45 → 70.
                currentProgress = (currentProgress..currentProgress + 33).random()
                mutableProgress.value = currentProgress
            }

            // Forced to 100 whatever the random steps reached.
            mutableProgress.value = 100

            // 标记为已添加
            res.isAdded = true
            // The resource is flagged and registered before the status change and the
            // recommendation refresh.
            ZalleRioManager.getInstance().addAddedFont(res)

            mutableStatus.value = 7

            RecommendRepository.refresh()
        }
    }

    fun isDownloadComplete(): Boolean =
        mutableStatus.value == 2

    fun openWithLock(intent: Intent?) {
        val item = this.ralveTra ?: return
        if (intent == null) return
        val specRaw = RalveTraTrackUtil.buildRalveTraSpecByType(trackType, item)
        // An item with no lock is tracked as Lock.VIDEO.
        val lock = item.lock?: Lock.VIDEO
        specRaw.applyLockToSpec(lock)

        RalveTraTrackUtil.trackDetailPageApply(intent, specRaw)
        if (trackExtras){
            putTrackExtras(specRaw)
            RalveTraTrackUtil.trackQuickSetPopupApply(intent, specRaw)
        }else{
            RalveTraTrackUtil.trackDetailSubpageApply(intent, specRaw)
        }
    }

    /**
     * The event branch uses the parameter, but the stored flag changes only after tracking, unlike
     * openDirect, which stores it first.
     */
    fun clickOpen(clickType: String, intent: Intent?, trackExtras: Boolean) {
        val item = this.ralveTra ?: return
        if (intent == null) return
        this.clickType = clickType
        val specRaw = RalveTraTrackUtil.buildRalveTraSpecByType(trackType, item)
        val lock = item.lock?: Lock.VIDEO
        specRaw.applyLockToSpec(lock)

        RalveTraTrackUtil.trackDetailPageApplyClick(intent, specRaw)
        if (trackExtras){
            putTrackExtras(specRaw)
            RalveTraTrackUtil.trackQuickSetPopupApplyClick(intent, specRaw)
        }else{
            RalveTraTrackUtil.trackDetailSubpageApplyClick(intent, specRaw)
        }
        this.trackExtras = trackExtras
    }

    /**
     * This is the only method here that tracks without applying the item's lock to the spec.
     */
    fun openDirect(clickType: String, intent: Intent?, trackExtras: Boolean) {
        val item = this.ralveTra ?: return
        if (intent == null) return
        this.trackExtras = trackExtras
        this.clickType = clickType
        val specRaw = RalveTraTrackUtil.buildRalveTraSpecByType(trackType, item)

        RalveTraTrackUtil.trackDetailPageUnlockClick(intent, specRaw)
        if (trackExtras){
            putTrackExtras(specRaw)
            RalveTraTrackUtil.trackQuickSetPopupUnlockClick(intent, specRaw)
        }else{
            RalveTraTrackUtil.trackDetailSubpageUnlockClick(intent, specRaw)
        }
    }

    fun openWithLockCheck(intent: Intent?) {
        val item = this.ralveTra ?: return
        if (intent == null) return
        val specRaw = RalveTraTrackUtil.buildRalveTraSpecByType(trackType, item)
        val lock = item.lock?: Lock.VIDEO
        specRaw.applyLockToSpec(lock)

        RalveTraTrackUtil.trackDetailPageUnlock(intent, specRaw)
        if (trackExtras){
            putTrackExtras(specRaw)
            RalveTraTrackUtil.trackQuickSetPopupUnlock(intent, specRaw)
        }else{
            RalveTraTrackUtil.trackDetailSubpageUnlock(intent, specRaw)
        }
    }

    fun clickOpenIfFree(clickType: String, intent: Intent?, trackExtras: Boolean) {
        val item = this.ralveTra ?: return
        val lock = item.lock?: Lock.VIDEO
        // Proceeds only when the effective lock has type 0; otherwise it returns without storing
        // the flag or click type and tracks nothing.
        if (intent == null || lock == null || lock.type != 0) return

        this.trackExtras = trackExtras
        this.clickType = clickType

        val specRaw = RalveTraTrackUtil.buildRalveTraSpecByType(trackType, item)
        specRaw.applyLockToSpec(lock)

        RalveTraTrackUtil.trackDetailPageUnlock(intent, specRaw)
        if (trackExtras){
            putTrackExtras(specRaw)
            RalveTraTrackUtil.trackQuickSetPopupUnlock(intent, specRaw)
        }else{
            RalveTraTrackUtil.trackDetailSubpageUnlock(intent, specRaw)
        }
    }
}
