/*
 * Holds the state of a pack's detail page. It downloads the pack's wallpaper image, lock image and
 * theme preview together, tracks which parts are unlocked and which are applied, and logs tracking
 * events. Nothing here adds to unlockStates, so callers fill it. buildApplyStates then copies
 * those types into applyStates, and markApplied advances progress until every state is applied and
 * allAppliedEvent fires. Results go out through LiveData, with one-shot signals wrapped in Event.
 * Downloading and tracking do nothing until pack is set.
 */
package app.ralvetra

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bootstrap.AppContextHolder
import app.common.resource.Event
import app.debug.DebugConfig
import com.bralerix.data.model.pack.RalveTraApplyState
import com.bralerix.data.model.pack.RalveTraItem
import com.bralerix.data.model.pack.RalveTraUnlockState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import track.BoardType
import track.RalveTraTrackUtil
import track.logEvent
import track.setPageNameFromIntent
import tryout.keyboard.resolveDrawableColor
import wallpaper.ResourceDownloader.downloadFile

class RalveTraDetailViewModel: ViewModel() {
    private val logTag = "RalveTraDetailViewModel"
    private val _loading = MutableLiveData<Boolean>()
    val loading get() = _loading

    private val _downloadDone = MutableLiveData<Event<Unit>>()
    val downloadDone get() = _downloadDone

    private val _resTypeEvent = MutableLiveData<Event<BoardType>>()
    val resTypeEvent get() = _resTypeEvent

    private val _selectedRes = MutableLiveData<BoardType>()
    val selectedRes get() = _selectedRes

    private val _errorEvent = MutableLiveData<Event<Unit>>()
    val errorEvent get() = _errorEvent

    private val _applying = MutableLiveData<Boolean>()
    val applying get() = _applying

    private val _allAppliedEvent = MutableLiveData<Event<Boolean>>()
    val allAppliedEvent get() = _allAppliedEvent


    private val _progress = MutableLiveData<Int>()
    val progress get() = _progress

    val unlockStates: ArrayList<RalveTraUnlockState> = arrayListOf()

    val applyStates: ArrayList<RalveTraApplyState> = arrayListOf()

    /**
     * Sent as "show_type" with the popup and apply-click events.
     */
    var showType: String = "manual"

    private val _zalleRioBg = MutableLiveData<Int>()
    val zalleRioBg get() = _zalleRioBg

    /**
     * When a coroutine launched with this handler fails, such as on a failed download, loading is
     * cleared and a single error event is posted; loadZalleRioBg catches its own exceptions
     * instead.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        _loading.value = false
        _errorEvent.value = Event(Unit)
    }

    var currentType: String? = null

    var pendingUnlock = false

    var pack: RalveTraItem? = null

    var initialized = true

    var shouldRefresh = false

    /**
     * Only one download runs at a time, because a call made while loading is true returns at once.
     * The wall and lock jobs yield null when their URL is missing, and the preview job is only
     * added when a preview URL exists. A pack with none of these still ends with downloadDone. The
     * jobs run concurrently, and downloadDone fires only after all of them have been awaited.
     */
    fun download(context: Context) {
        val ralveTra = pack ?: return
        if (_loading.value == true) return
        _loading.value = true
        viewModelScope.launch(exceptionHandler) {

            val futures = mutableListOf<Deferred<*>>()

            futures.add(
                async {
                    val url = ralveTra.wallContent?.imageUrl ?: return@async null
                    downloadFile(url, context)
                }
            )

            futures.add(
                async {
                    val url = ralveTra.lockContent?.imageUrl ?: return@async null
                    downloadFile(url, context)
                }
            )

            ralveTra.themeContent?.detailPreviewUrl()?.let {
                futures.add(async { downloadFile(it, context) })
            }

            // If a job fails, the coroutine fails with it, so the two lines below are skipped and
            // exceptionHandler resets loading instead.
            futures.forEach { it.await() }

            _loading.value = false
            _downloadDone.value = Event(Unit)
        }
    }

    /**
     * Takes the pack handed in the intent's "item" extra again (keeping the current one when it
     * has none) and downloads its parts anew, as the page does when it opens.
     */
    fun refresh(intent: Intent?) {
        intent?.getParcelableExtra<RalveTraItem>("item")?.let { pack = it }
        download(AppContextHolder.getInstance().context)
    }

    /**
     * Only the first state with a matching type is marked; an unknown type changes nothing.
     */
    fun unlock(type: String) {
        if (DebugConfig.isDebug) {
            Log.d(logTag, "Unlocking type=$type")
        }
        unlockStates.firstOrNull { it.type == type }?.isUnlock = true
    }

    fun showResType(resType: BoardType) {
        _selectedRes.value = resType
        _resTypeEvent.value = Event(resType)
    }

    /**
     * Searches in a fixed priority of keyboard, then cool_font, then wallpaper; other types are
     * never returned, and null means none of these three is pending.
     */
    fun firstPendingType(): String? {
        val next = applyStates.find { !it.isApplied && it.type == "keyboard" }
            ?: applyStates.find { !it.isApplied && it.type == "cool_font" }
            ?: applyStates.find { !it.isApplied && it.type == "wallpaper" }
        return next?.type
    }

    /** Whether the pack has unlock states and none of them is still locked. */
    val isUnlocked: Boolean
        get() = unlockStates.isNotEmpty() && unlockStates.all { it.isUnlock }

    /**
     * Prefers the state for currentType while it is still locked, otherwise the first locked state
     * in list order; null means nothing is locked or the list is empty.
     */
    fun firstLockedType(): String? {
        return unlockStates.find { !it.isUnlock && currentType == it.type }?.type
            ?: unlockStates.find { !it.isUnlock }?.type
    }

    fun stopApplying() {
        _applying.value = false
    }

    /**
     * An unset value counts as not applying.
     */
    fun isApplying(): Boolean  = _applying.value == true

    fun buildApplyStates() {
        // While applying the list is kept, so earlier progress is not reset; with no
        // unlock states nothing is built.
        if (isApplying() || unlockStates.isEmpty()) return
        // One apply state per unlock state, with the same types in the same order.
        applyStates.clear()
        unlockStates.forEach {
            applyStates.add(RalveTraApplyState(it.type))
        }
        _applying.value = true
    }

    /**
     * Matches by resType.value; an unmatched type just recomputes progress. Progress is the
     * applied share rounded down, so 1 of 3 applied gives 1*100/3 = 33. An empty list has total 0
     * equal to done 0, so it counts as fully applied and never divides by zero.
     */
    fun markApplied(resType: BoardType) {
        applyStates.find { it.type == resType.value }?.isApplied = true
        val done = applyStates.count { it.isApplied }
        val total = applyStates.size
        if (total == done) {
            _progress.value = 100
            _applying.value = false
            _allAppliedEvent.value = Event(true)
        } else {
            _progress.value = done * 100 / total
            _applying.value = true
        }
    }

    /**
     * If resolving the color throws, zalleRioBg keeps its last value.
     */
    fun loadZalleRioBg(drawable: Drawable?) {
        viewModelScope.launch {
            try {
                val color = resolveDrawableColor(drawable)
                _zalleRioBg.value = color
            } catch (_: Exception) {
                // keep the previous background color
            }
        }
    }

    /**
     * The spec here is built from the board type, while the other track methods build it from a
     * type name.
     */
    fun trackSubpageShow(intent: Intent?, resType: BoardType) {
        val intent = intent ?: return
        val ralveTra = pack ?: return
        val spec = RalveTraTrackUtil.buildRalveTraSpecByType(resType, ralveTra)
        setPageNameFromIntent(intent, spec)
        logEvent("rs_detail_subpage", "show", spec)
    }

    /**
     * Logs the finish popup when nothing is still locked and the quick-set popup otherwise.
     * Nothing is logged without pack, intent or currentType.
     */
    fun trackShowPopup(intent: Intent?) {
        val ralveTra = pack ?: return
        val intent = intent ?: return
        val nextType = firstLockedType()
        val spec = RalveTraTrackUtil.buildRalveTraSpecByName(currentType ?: return, ralveTra)
        spec.putExtra("show_type", showType)
        if (nextType == null) {
            setPageNameFromIntent(intent, spec)
            logEvent("rs_finish_popup", "show",  spec)
        } else {
            setPageNameFromIntent(intent, spec)
            logEvent("rs_quickset_popup", "show",  spec)
        }
    }

    fun trackFindMore(intent: Intent?) {
        val intent = intent ?: return
        val ralveTra = pack ?: return
        val type = currentType ?: return
        val spec = RalveTraTrackUtil.buildRalveTraSpecByName(type, ralveTra)
        spec.putExtra("show_type", showType)
        setPageNameFromIntent(intent, spec)
        logEvent("rs_finish_popup", "findmore",  spec)
    }

    /**
     * The spec covers "all" parts and is sent both to trackDetailPageApplyClick and as a
     * finish-popup apply_click event.
     */
    fun trackApplyClick(intent: Intent?) {
        val intent = intent ?: return
        val ralveTra = pack ?: return
        val spec = RalveTraTrackUtil.buildRalveTraSpecByName("all", ralveTra)
        spec.putExtra("show_type", showType)
        RalveTraTrackUtil.trackDetailPageApplyClick(intent, spec)
        setPageNameFromIntent(intent, spec)
        logEvent("rs_finish_popup", "apply_click",  spec)
    }
}
