/*
 * Holds the theme detail page's state as LiveData: the theme, button status, loading, error, VIP
 * and hot value. loadFromIntent reads the key and package from a theme extra, an item extra or
 * plain string extras, in that order. It then either seeds the default keyboard's extra, flags an
 * empty key, or runs the fetch task from buildThemeFetchTask. Once a theme arrives, onThemeLoaded
 * stores the lock and download package, derives the button state through updateApplyStatus and
 * makes sure a KeyboardThemeExtra with a hot value exists for the key. refresh replays the last
 * intent, and the track methods build analytics specs from the current theme and lock.
 */
package com.bralerix.ui.themes.detail

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bootstrap.AppContextHolder
import app.common.resource.Event
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.zalrara.kikaguide.moduleBussiness.theme.model.Designer
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.bralerix.manager.ThemeDownloadManager
import com.bralerix.model.app.Item
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.themes.detail.model.KeyboardThemeExtra
import app.callbacks.DownloadStatus
import app.callbacks.KeyboardExtraListCoroutine
import app.callbacks.SaveKeyboardExtraAction
import remoteconfig.RemoteConfigStore
import theme.ThemeManager
import track.AnalyticsReporter
import track.addSpecToBundle
import track.getInstallInfo
import track.lockTypeName
import track.simpleLockName
import analytics.TrackContext
import tracking.AppsFlyerReporter
import app.ui.viptheme.ThemeStatusManager
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThemeDetailViewModel : ViewModel() {

    /** 入参中没有可用 key 时置为 true */
    val _keyEmptyEvent = MutableLiveData(false)
    val keyEmpty: LiveData<Boolean> = _keyEmptyEvent

    /** 当前主题 */
    val _themeData = MutableLiveData<Theme?>()
    val theme: LiveData<Theme?> = _themeData

    /** 应用/下载按钮状态 */
    private val _statusData = MutableLiveData<DownloadStatus?>()
    val status: LiveData<DownloadStatus?> = _statusData

    private val _rewardData = MutableLiveData<Int?>()
    val reward: LiveData<Int?> = _rewardData

    private val _unlockedData = MutableLiveData<Boolean>()
    /**
     * Exposed as MutableLiveData, so observers can also write the unlocked flag.
     */
    val unlocked: MutableLiveData<Boolean> = _unlockedData

    private val _loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loadingData

    /** The open unlock dialog's state (UnlockMultiRewardDialog.TYPE_WAITING / _DOWNLOADING / _DOWNLOAD_FINISH). */
    val unlockEvent = MutableLiveData<Event<Int>>()

    /** True when the theme could not be loaded (the page offers a retry). */
    private val _errorData = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = _errorData

    val _vipData = MutableLiveData<Boolean>()
    val vip: LiveData<Boolean> = _vipData

    /** 主题的 hot 值 */
    private val _hotData = MutableLiveData<Int?>()
    val hot: LiveData<Int?> = _hotData

    /**
     * Taken from the "key_source" extra, or empty when it is absent; buildDetailTrack falls back
     * to it as the page name.
     */
    var source: String = ""
        private set
    /**
     * loadFromIntent sets this, and onThemeLoaded fills it from the theme only when it is still
     * empty.
     */
    var pkgName: String = ""
    /**
     * The theme's raw zip URL, else its download URL; updateApplyStatus asks ThemeDownloadManager
     * whether it is downloading.
     */
    var downloadPackage: String? = null
    var isVip: Boolean = false
    /**
     * Value 1 marks the inner keyboard, which is fetched locally or seeded as "default_key"; it is
     * also tracked as kb_detail_poptype.
     */
    private var popType: Int = 0
    var autoApply: Boolean = true
    var lock: Lock? = null
    /**
     * Set true by onThemeLoaded; nothing in this class sets it back to false.
     */
    var isReady: Boolean = false
    /** The in-app push follow-up after the first button state is still to run (once per page). */
    var needContinueShow: Boolean = true

    /** The intent of the last [loadFromIntent], which [refresh] loads again. */
    private var lastIntent: Intent? = null

    /**
     * Must be called on the main thread, because the fetch branch writes LiveData through value
     * rather than postValue.
     */
    fun loadFromIntent(intent: Intent, shouldAutoApply: Boolean, mPopType: Int) {
        lastIntent = intent
        val item = intent.getParcelableExtra<Item>("key_item")
        // The nullable cast yields null when the extra is missing, so the item and then the plain
        // extras are tried next.
        val theme = intent.getSerializableExtra("key_theme") as Theme?
        source = intent.getStringExtra("key_source").orEmpty()
        popType = mPopType

        val key: String
        if (theme != null) {
            key = theme.key.orEmpty()
            pkgName = theme.pkg_name.orEmpty()
        } else if (item != null) {
            key = item.key.orEmpty()
            pkgName = item.pkgName.orEmpty()
        } else {
            key = intent.getStringExtra("key").orEmpty()
            pkgName = intent.getStringExtra("package_name").orEmpty()
        }

        this.isVip = intent.getBooleanExtra("key_for_vip", false)
        intent.getParcelableExtra<Designer>("key_designer")
        val isInnerKb = mPopType == 1

        // With auto apply, no theme is fetched, and only the inner keyboard seeds an extra for
        // "default_key". Without auto apply, a blank key posts keyEmpty, and any other key starts
        // a fetch.
        if (shouldAutoApply) {
            if (isInnerKb) {
                viewModelScope.launch {
                    ensureThemeExtra("default_key", "", true)
                }
            }
        } else if (key.isBlank()) {
            _keyEmptyEvent.postValue(true)
        } else {
            // Clears an earlier error, so a retry through refresh shows loading again instead of
            // the error page.
            _loadingData.value = true
            _errorData.value = false
            viewModelScope.launch {
                buildThemeFetchTask(
                    this@ThemeDetailViewModel,
                    key,
                    item,
                    fromLocal = isInnerKb
                ).execute()
            }
        }
        // Runs on every call, including each retry from refresh.
        ThemeStatusManager.onInit()
    }

    /**
     * Fills the install info entity with the apply page spec and returns that entity to the caller
     * for reporting.
     */
    fun createApplyTrack(): TrackContext {
        val spec = TrackSpec().apply {
            pageName = "main_apply"
            type = "keyboard"
            title = "main_theme"
            putExtra("kb_detail_poptype", popType.toString())
            putExtra(
                "test_group",
                UnlockMultiRewardDialog.TYPE.toString()
            )
            putExtra(
                "unlock_ad_location",
                RemoteConfigStore.getString("unlock_ad_location", true)
            )
        }
        val entity = App.getContext().getInstallInfo()
        spec.addSpecToBundle(entity)
        return entity
    }

    private fun buildDetailTrack(intent: Intent): TrackSpec {
        return TrackSpec().apply {
            val mTheme = _themeData.value
            // The intent's "page_name" wins over source; with no theme loaded yet, title and key
            // are reported as "0".
            pageName = intent.getStringExtra("page_name") ?: source
            type = "keyboard"
            title = mTheme?.name ?: "0"
            key = mTheme?.key ?: "0"
            unlockList = lock.lockTypeName()
            unlockType = lock.simpleLockName()
            if (lock?.type == 1) {
                costCnt = 1
            }
            target = "0"
            putExtra("test_group", UnlockMultiRewardDialog.TYPE.toString())
            // This assignment decides costCnt: 0 for lock type 0, otherwise the lock's
            // rewardCount, or 1 when there is no lock. For example, a type 2 lock with rewardCount
            // 3 gives 3.
            costCnt = if (lock?.type == 0) {
                0
            } else {
                lock?.rewardCount ?: 1
            }
            putExtra("kb_detail_poptype", popType.toString())
            putExtra(
                "unlock_ad_location",
                RemoteConfigStore.getString("unlock_ad_location", true)
            )
        }
    }

    /**
     * Reads the cached extras on the IO dispatcher and posts the hot value of the entry with this
     * key. When the key is missing, it creates an entry with a random hot value from 1000 up to
     * 99998, posts it and saves it. For example, an unseen key may get 4521, and later calls then
     * report 4521 from the cache.
     */
    suspend fun ensureThemeExtra(key: String, defaultName: String?, isDefaultKeyboard: Boolean) {
        val context = AppContextHolder.instance.context

        val cacheThemes = withContext(Dispatchers.IO) {
            KeyboardExtraListCoroutine(this@ThemeDetailViewModel, context).invoke(this)
        }
        val existingTheme = cacheThemes.firstOrNull { it.key == key }
        if (existingTheme != null) {
            _hotData.postValue(existingTheme.hot)
        } else {
            // Without the default keyboard flag, a null defaultName is stored as an empty name.
            val finalDefaultName = if (isDefaultKeyboard) context.packageName else defaultName
            val defaultTheme =
                KeyboardThemeExtra(key, finalDefaultName.orEmpty(), Random.nextInt(1000, 99999), "")
            _hotData.postValue(defaultTheme.hot)
            // syncThemeExtra reads the list again before saving, so the save is based on a fresh
            // copy.
            syncThemeExtra(context, defaultTheme)
        }
    }

    /**
     * A null intent reports nothing; only "show" and "unlock_click" are also sent to AppsFlyer.
     */
    fun trackDetailPage(intent: Intent?, action: String) {
        intent?.let {
            val spec = buildDetailTrack(it)
            val entity = App.getContext().getInstallInfo()
            spec.addSpecToBundle(entity)
            AnalyticsReporter.reportEvent("rs_detail_page", action, entity)
            if (action == "show" || action == "unlock_click") {
                AppsFlyerReporter.reportPageEvent(entity.bundle, action)
            }
        }
    }

    /**
     * Same spec as trackDetailPage, under the unlock popup event and without the AppsFlyer report.
     */
    fun trackUnlockPopup(intent: Intent?, action: String) {
        if (intent == null) return
        val spec = buildDetailTrack(intent)
        val entity = App.getContext().getInstallInfo()
        spec.addSpecToBundle(entity)
        AnalyticsReporter.reportEvent("rs_unlock_popup", action, entity)
    }

    private suspend fun syncThemeExtra(context: Context, theme: KeyboardThemeExtra) {
        val cacheThemes = withContext(Dispatchers.IO) {
            KeyboardExtraListCoroutine(this@ThemeDetailViewModel, context).invoke(this)
        }
        withContext(Dispatchers.IO) {
            SaveKeyboardExtraAction(cacheThemes, theme, this@ThemeDetailViewModel, context)()
        }
    }

    /**
     * Posts nothing until a theme is loaded. Checks run in order: applied, can apply, bought,
     * reward lock, free. For example, a bought theme that is neither applicable nor downloading
     * shows DOWNLOAD.
     */
    fun updateApplyStatus() {
        if (_themeData.value == null) return
        val themeHolder = ThemeManager.Holder.INSTANCE
        when {
            themeHolder.isApplied(pkgName) -> {
                _statusData.postValue(DownloadStatus.APPLIED)
            }

            themeHolder.canApply(pkgName) -> {
                _statusData.postValue(DownloadStatus.APPLY)
            }

            ThemeStatusManager.isBought(pkgName) -> {
                val isDownloading = ThemeDownloadManager.isDownloading(downloadPackage)
                _statusData.postValue(
                    if (isDownloading) DownloadStatus.DOWNLOADING else DownloadStatus.DOWNLOAD
                )
            }

            // A null lock or a lock of type 0 falls through to FREE.
            lock?.let { it.type != 0 } == true -> {
                _statusData.postValue(DownloadStatus.REWARD_UNLOCK)
            }

            else -> _statusData.postValue(DownloadStatus.FREE)
        }
    }

    /** The theme to show is in (from [ThemeFetchTask]): its button state and hot value follow. */
    internal suspend fun onThemeLoaded(theme: Theme, lock: Lock?) {
        this.lock = lock
        downloadPackage = theme.android_raw_zip_url ?: theme.download_url
        if (pkgName.isEmpty()) {
            pkgName = theme.pkg_name.orEmpty()
        }
        // Runs in viewModelScope (main thread): the theme is set at once, as updateApplyStatus reads it.
        _themeData.value = theme
        _loadingData.value = false
        isReady = true
        updateApplyStatus()
        // With isDefaultKeyboard false, a newly created extra is named after the theme's package,
        // or left empty when the theme has none.
        ensureThemeExtra(theme.key.orEmpty(), theme.pkg_name, false)
    }

    /** Loads the last intent's theme again, as the detail page's retry does (TaskCallback kind 0). */
    fun refresh() {
        // Does nothing until loadFromIntent has run at least once.
        val intent = lastIntent ?: return
        // Passing false for auto apply always takes the key check or fetch path, and the saved
        // popType is kept.
        loadFromIntent(intent, false, popType)
    }

    /** The status page's action button (StatusPageView.onActionClick): a retry. */
    fun onActionClick() = refresh()

    /** No theme could be loaded for the key. */
    internal fun onThemeFailed() {
        // postValue lets the failure be reported from any thread.
        _loadingData.postValue(false)
        _errorData.postValue(true)
    }

    companion object
}
