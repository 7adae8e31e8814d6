package com.bralerix.ui.themes.group.keyboard

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.data.model.common.ViewState
import com.bralerix.data.model.pack.KeyboardDetail
import com.bralerix.data.model.pack.RalveTraItem
import com.bralerix.data.model.pack.RalveTraUnlockKeyboard
import com.bralerix.manager.ThemeDownloadManager
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.recommend.RecommendRepository
import app.event.MessageEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import theme.ThemeManager
import track.BoardType
import track.RalveTraTrackUtil
import track.applyLockToSpec

/**
 * Holds the pack shown on the keyboard detail page, publishes its detail, download state and
 * progress as LiveData, and sends the tracking events for the apply and unlock buttons.
 */
class KeyboardButtonState : ViewModel() {

    private var packItem: RalveTraItem? = null
    var keyboardDetail: KeyboardDetail? = null

    private val mutableDetailState = MutableLiveData<ViewState<KeyboardDetail>>()
    val detailState: LiveData<ViewState<KeyboardDetail>> = mutableDetailState

    val mutableDownloadState = MutableLiveData<Int>()
    val downloadState: LiveData<Int> = mutableDownloadState

    private val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress

    private val mutableApplyPreviewState = MutableLiveData<ThemeApplyPreviewState>()
    val applyPreviewState: LiveData<ThemeApplyPreviewState> = mutableApplyPreviewState

    open val pageType: BoardType = BoardType.KEYBOARD

    /**
     * These fields are stored by the click handlers so that later calls (startVideoUnlock,
     * startLockedUnlock) send events down the same popup or subpage branch. Until a handler stores
     * them, the defaults send events down the subpage branch.
     */
    internal var showTypeEnabled = false
    internal var clickType: String = ""
    private var showType: String = "manual"

    fun isDetailLoaded(): Boolean = downloadState.value == 2

    /**
     * Does nothing until loadPackItem has set packItem and an intent is given. clickType must be
     * stored before addShowExtras, which reads the field rather than the parameter.
     */
    fun startLockedPreview(clickType: String, intent: Intent?, showTypeEnabled: Boolean) {
        val item = this.packItem
        if (item == null || intent == null) return

        this.clickType = clickType
        val spec = RalveTraTrackUtil.buildRalveTraSpecByType(pageType, item)
        // A pack with no lock is tracked as Lock.VIDEO.
        spec.applyLockToSpec(item.lock ?: Lock.VIDEO)
        RalveTraTrackUtil.trackDetailPageApplyClick(intent, spec)
        if (showTypeEnabled) {
            addShowExtras(spec)
            RalveTraTrackUtil.trackQuickSetPopupApplyClick(intent, spec)
        } else {
            RalveTraTrackUtil.trackDetailSubpageApplyClick(intent, spec)
        }
        this.showTypeEnabled = showTypeEnabled
    }

    /**
     * Tracks the apply of the previewed keyboard (DispatchUpdate kind 4), on the page and on the
     * popup or subpage the last click came from. Nothing is tracked without a pack item or intent.
     */
    fun trackClick(intent: Intent?) {
        val item = this.packItem
        if (item == null || intent == null) return

        val spec = RalveTraTrackUtil.buildRalveTraSpecByType(pageType, item)
        RalveTraTrackUtil.trackDetailPageApply(intent, spec)
        if (showTypeEnabled) {
            addShowExtras(spec)
            RalveTraTrackUtil.trackQuickSetPopupApply(intent, spec)
        } else {
            RalveTraTrackUtil.trackDetailSubpageApply(intent, spec)
        }
    }

    /**
     * Reads the stored fields, so every caller assigns clickType before calling this.
     */
    private fun addShowExtras(spec: TrackSpec) {
        spec.putExtra("click_type", clickType)
        spec.putExtra("show_type", showType)
    }

    fun startVideoUnlock(intent: Intent?) {
        val item = this.packItem
        if (item == null || intent == null) return

        val spec = RalveTraTrackUtil.buildRalveTraSpecByType(pageType, item)
        val lock = item.lock ?: Lock.VIDEO
        spec.applyLockToSpec(lock)
        RalveTraTrackUtil.trackDetailPageApply(intent, spec)
        if (showTypeEnabled) {
            addShowExtras(spec)
            RalveTraTrackUtil.trackQuickSetPopupApply(intent, spec)
        } else {
            RalveTraTrackUtil.trackDetailSubpageApply(intent, spec)
        }
    }

    fun startLockedUnlock(intent: Intent?) {
        val item = this.packItem
        if (item == null || intent == null) return

        val spec = RalveTraTrackUtil.buildRalveTraSpecByType(pageType, item)
        val lock = item.lock ?: Lock.VIDEO
        spec.applyLockToSpec(lock)
        RalveTraTrackUtil.trackDetailPageUnlock(intent, spec)
        if (showTypeEnabled) {
            addShowExtras(spec)
            RalveTraTrackUtil.trackQuickSetPopupUnlock(intent, spec)
        } else {
            RalveTraTrackUtil.trackDetailSubpageUnlock(intent, spec)
        }
    }

    fun startFreeUnlock(
        clickType: String,
        intent: Intent?,
        showTypeEnabled: Boolean
    ) {
        val item = this.packItem ?: return
        val lock = item.lock ?: Lock.VIDEO
        // Tracks only packs whose lock type is 0. A null lock is replaced by Lock.VIDEO before the
        // check.
        if (intent == null || lock.type != 0) return

        this.showTypeEnabled = showTypeEnabled
        this.clickType = clickType
        val spec = RalveTraTrackUtil.buildRalveTraSpecByType(pageType, item)
        spec.applyLockToSpec(lock)
        RalveTraTrackUtil.trackDetailPageUnlock(intent, spec)
        if (showTypeEnabled) {
            addShowExtras(spec)
            RalveTraTrackUtil.trackQuickSetPopupUnlock(intent, spec)
        } else {
            RalveTraTrackUtil.trackDetailSubpageUnlock(intent, spec)
        }
    }

    fun startPreview(clickType: String, intent: Intent?, showTypeEnabled: Boolean) {
        val item = this.packItem
        if (item == null || intent == null) return

        this.showTypeEnabled = showTypeEnabled
        this.clickType = clickType
        val spec = RalveTraTrackUtil.buildRalveTraSpecByType(pageType, item)
        RalveTraTrackUtil.trackDetailPageUnlockClick(intent, spec)
        if (showTypeEnabled) {
            addShowExtras(spec)
            RalveTraTrackUtil.trackQuickSetPopupUnlockClick(intent, spec)
        } else {
            RalveTraTrackUtil.trackDetailSubpageUnlockClick(intent, spec)
        }
    }

    /**
     * Click handlers of the detail page's buttons. They report on the subpage branch (empty click
     * type, no popup) with the host activity's intent, in the same order the unlock page uses for
     * its keyboard item.
     */
    fun handleUnlockClick(fragment: Fragment) {
        startPreview("", fragment.activity?.intent, false)
    }

    /**
     * A click while the pack is already downloading (state 4) starts nothing. A locked keyboard
     * (state 1, or 2 while it waits for the ad) is not fetched here: as the unlock panel's locked keyboard does, the click asks the
     * page for the pack's rewarded ad (showResType), whose reward downloads it (UiActionHandler 6),
     * and it starts the pack's apply run, so the downloaded keyboard is then applied (state 6).
     */
    fun handleDownloadClick(fragment: Fragment) {
        if (downloadState.value == 4) return
        val intent = fragment.activity?.intent
        val pack = (fragment as? RalveTraKeyboardDetailFragment1)?.packViewModel
        if (pack != null && (downloadState.value == 1 || downloadState.value == 2)) {
            pack.pendingUnlock = true
            pack.buildApplyStates()
            pack.showResType(BoardType.KEYBOARD)
            startPreview("", intent, false)
            return
        }
        startDownload()
        startPreview("", intent, false)
        startFreeUnlock("", intent, false)
    }

    /**
     * Sets the downloaded pack as the keyboard's theme (applyPreviewTheme), then reports the apply. A free
     * keyboard not on disk yet (state 3) has nothing to set: the click starts the pack's apply run
     * instead, as the unlock panel's apply does (buildApplyStates), and the tab's state 3 then
     * downloads the keyboard and its state 6 applies it.
     */
    fun handleApplyClick(fragment: Fragment) {
        val pack = (fragment as? RalveTraKeyboardDetailFragment1)?.packViewModel
        if (pack != null && downloadState.value == 3 &&
            keyboardDetail?.pkgName?.let { ThemeManager.Holder.INSTANCE.getPreviewTheme(it) } == null
        ) {
            pack.pendingUnlock = true
            pack.buildApplyStates()
            mutableDownloadState.value = 3
            return
        }
        applyPreviewTheme()
        startLockedPreview("", fragment.activity?.intent, false)
    }

    fun startDownload() {
        // Needs both zipUrl and pkgName. The title falls back to empty. State 4 is the same value
        // updateDownloadState reports while the url is downloading.
        val url = keyboardDetail?.zipUrl ?: return
        val pkg = keyboardDetail?.pkgName ?: return

        val title = keyboardDetail?.name ?: ""
        ThemeDownloadManager.startDownload(title, url, pkg)
        mutableDownloadState.value = 4
    }

    fun loadPackItem(
        item: RalveTraItem
    ) {
        // When from returns null, the previous item and detail are kept unchanged.
        val detail = KeyboardDetail.from(item) ?: return
        this.packItem = item
        keyboardDetail = detail
        mutableDetailState.value = ViewState(2, detail)
        updateDownloadState(detail)
    }

    private fun updateDownloadState(detail: KeyboardDetail) {
        val isCustomTheme = ThemeManager.Holder.INSTANCE.isCustomTheme(detail.pkgName)
        // Checks run in order and the first match wins: custom 9, preview 6, downloading 4, free
        // 3, otherwise 1. A null lock counts as type 1, so it is never treated as free.
        when {
            isCustomTheme -> {
                mutableDownloadState.value = 9
            }
            ThemeManager.Holder.INSTANCE.isPreviewTheme(detail.pkgName) -> {
                mutableDownloadState.value = 6
            }
            ThemeDownloadManager.isDownloading(keyboardDetail?.zipUrl) -> {
                mutableDownloadState.value = 4
            }

            // Lock type 0 means the pack is free to download
            (detail.lock?.type ?: 1) == 0 -> {
                mutableDownloadState.value = 3
            }

            else -> {
                mutableDownloadState.value = 1
            }
        }
    }

    fun createUnlockKeyboard(packName: String?): RalveTraUnlockKeyboard {
        return RalveTraUnlockKeyboard(mutableDownloadState.value, mutableDetailState.value?.date).apply {
            // isSelect is true only when packName equals this object's type.
            isSelect = packName == this.type
        }
    }

    fun handleDownloadBroadcast(intent: Intent?) {
        intent ?: return
        val detail = keyboardDetail ?: return
        val action = intent.action
        val url = intent.getStringExtra("url")
        // Broadcasts for any other url are ignored. A progress update only sets progress; a status
        // change always re-derives the download state.
        if (TextUtils.equals(url, keyboardDetail?.zipUrl)) {
            if ("com.kikatech.action.PACK_THEME_DOWNLOAD_PROGRESS_CHANGED" == action) {
                val pro = intent.getIntExtra("progress", -1)
                mutableProgress.value = pro
                return
            }
            if ("com.kikatech.action.PACK_THEME_DOWNLOAD_STATUS_CHANGED" == action) {
                val status = intent.getIntExtra("status", -1)
                val showTip = intent.getBooleanExtra("show_tip", false)
                // Status 1 notifies the theme callback, posts event 46 and refreshes
                // recommendations in viewModelScope, which is cancelled when the ViewModel is
                // cleared.
                if (status == 1) {
                    ThemeManager.Holder.INSTANCE.callback?.onThemeChanged(null)
                    EventBus.getDefault().post(MessageEvent(46, null))
                    viewModelScope.launch {
                        RecommendRepository.refresh()
                    }
                } else if (status == 3 && showTip) {
                    // Active observers receive 5 right away, because setValue dispatches
                    // immediately, and then updateDownloadState overwrites it.
                    mutableDownloadState.value = 5
                }
                updateDownloadState(detail)
            }
        }
    }

    fun applyPreviewTheme() {
        val pkgName = keyboardDetail?.pkgName ?: return
        // Acts only when the package has a preview theme (its downloaded pack), which the
        // keyboard takes before the tryout or the applied mark. The emitted state keeps the
        // default empty source.
        val previewTheme = ThemeManager.Holder.INSTANCE.getPreviewTheme(pkgName) ?: return

        ThemeManager.Holder.INSTANCE.applyTheme(previewTheme)
        mutableApplyPreviewState.value = ThemeApplyPreviewState(pkgName)
    }

    data class ThemeApplyPreviewState(val packName: String?, val source: String = "")
}
