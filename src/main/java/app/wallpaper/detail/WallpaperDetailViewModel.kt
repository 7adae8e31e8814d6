/*
 * Backs the wallpaper detail screen: initialize publishes a wallpaper, refreshes it through the
 * network repository unless it is internal, takes state from the locally saved copy, then
 * publishes loading, lock state, content and extras through LiveData. Extras come from a JSON file
 * in filesDir, or are generated at random when no stored entry matches, and are written back
 * through the package-level save function. The track methods build one TrackSpec from the
 * wallpaper LiveData, so before initialize runs they report "0" for title and key.
 */
package app.wallpaper.detail

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bootstrap.AppContextHolder
import com.kk.wallpaper.pack.WallpaperContent
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.data.model.wallpaper.downloadToWallpaperContent
import com.bralerix.data.model.wallpaper.isLocked
import com.bralerix.data.model.wallpaper.set
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.wallpaper.detail.style3.model.WallpaperItemExtra
import com.bralerix.utils.app.FileUtils
import json2.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.network.WallpaperRepository
import wallpaper.local.WallpaperRepository as LocalWallpaperRepository
import com.google.gson.reflect.TypeToken as TypeTokenBase
import java.io.File
import kotlin.random.Random
import track.AnalyticsReporter
import track.addSpecToBundle
import track.getInstallInfo
import track.lockTypeName
import track.simpleLockName

class WallpaperDetailViewModel : ViewModel() {

    /**
     * Re-entry guard for initialize: true from the call until one of its paths finishes.
     */
    val loadingMutable = MutableLiveData<Boolean>()

    /**加载 需要解锁的壁纸信息，并下载 */
    val loading: LiveData<Boolean> = loadingMutable

    private val unlockVisibleMutable = MutableLiveData<Boolean>()
    val unlockVisible: LiveData<Boolean> = unlockVisibleMutable

    private val contentMutable = MutableLiveData<WallpaperContent>()
    val content: LiveData<WallpaperContent> = contentMutable

    private val wallpaperMutable = MutableLiveData<Wallpaper>()
    val wallpaper: LiveData<Wallpaper> = wallpaperMutable

    /**
     * 1 when the wallpaper is not locked, 2 when it is; stays unset when the refresh returns null.
     */
    val lockStateMutable = MutableLiveData<Int>()
    val lockState: LiveData<Int> = lockStateMutable

    val extraMutable = MutableLiveData<WallpaperItemExtra>()
    val extra: LiveData<WallpaperItemExtra> = extraMutable

    /**
     * The refreshed copy, or the input itself for an internal wallpaper; keeps its earlier value
     * when the refresh returns null.
     */
    var currentWallpaper: Wallpaper? = null

    /**
     * Not read in this class; StartTimeoutCoroutine sets it to false after opening the reward
     * page.
     */
    var pendingUnlock = false

    /**
     * Copied into every TrackSpec; empty unless assigned.
     */
    var pageName = ""

    /**
     * A call while loading is true returns at once, so only one load runs at a time. Internal
     * wallpapers skip the refresh and the content download; any other wallpaper is refreshed,
     * given the local copy's state and diy-keyboard flag, then downloaded into content.
     */
    fun initialize(wallpaper: Wallpaper) {
        if (loadingMutable.value == true) {
            return
        }
        loadingMutable.value = true
        viewModelScope.launch() {
            wallpaperMutable.value = wallpaper

            extraMutable.value = getWallpaperItemExtraForKey(wallpaper)

            if (wallpaper.isInternalWallpaper()) {
                loadingMutable.value = false
                currentWallpaper = wallpaper
                lockStateMutable.value = if (wallpaper.isLocked()) 2 else 1
                return@launch
            }

            val refreshedWallpaper = WallpaperRepository.refreshWallpaper(wallpaper)
            // A failed refresh ends loading and shows unlock without setting currentWallpaper,
            // lockState or content.
            if (refreshedWallpaper == null) {
                loadingMutable.value = false
                unlockVisibleMutable.value = true
                return@launch
            }

            val unlockedWallpaper = findUnlockWallpaper(refreshedWallpaper)
            // The locally saved state wins; with no local match the caller's state is kept and the
            // flag falls back to false.
            val state = unlockedWallpaper?.state ?: wallpaper.state
            refreshedWallpaper.state.set(state)
            refreshedWallpaper.hasUnlockAsDiyKeyboard =
                unlockedWallpaper?.hasUnlockAsDiyKeyboard ?: false

            currentWallpaper = refreshedWallpaper
            lockStateMutable.value = if (refreshedWallpaper.isLocked()) 2 else 1
            // Content is published before loading turns false, so observers reacting to the end of
            // loading already see it.
            contentMutable.value = refreshedWallpaper.downloadToWallpaperContent()
            loadingMutable.value = false
        }
    }

    companion object {
    }

    /**
     * Returns the first locally saved wallpaper with the same key, or null if none match.
     */
    suspend fun findUnlockWallpaper(wallpaper: Wallpaper): Wallpaper? {
        return LocalWallpaperRepository.loadLocalWallpapers()
            .firstOrNull { it.key == wallpaper.key }
    }

    /**
     * Set to true on a reused cached extra or a freshly generated one, never on a stored match;
     * nothing in this class sets it back to false.
     */
    var extraReused = false

    /**
     * Reads the same extras file as getWallpaperItemExtraForKey, where an empty file, a null parse
     * or any exception all yield an empty list, then passes that list and the new extra to the
     * package-level save on IO.
     */
    suspend fun saveWallpaperItemExtra(context: Context, extra: WallpaperItemExtra): Any? {
        val extraes = withContext(Dispatchers.IO) {
            runCatching {
                val file = File(context.filesDir, "wallpaper_item_extras.json")
                FileUtils.ensureFile(file)
                val string = file.readText()
                if (string.isEmpty()) {
                    return@runCatching emptyList<WallpaperItemExtra>()
                }
                // The anonymous subclass keeps the generic List element type, so Gson builds
                // WallpaperItemExtra objects instead of maps.
                val type = object : TypeTokenBase<List<WallpaperItemExtra>>() {}.type
                return@runCatching GsonHolder.gson.fromJson<List<WallpaperItemExtra>>(
                    string,
                    type
                ) ?: emptyList()
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(emptyList())
        }
        return withContext(Dispatchers.IO) {
            // Qualified so the call reaches the package-level function of the same name rather
            // than this member.
            app.wallpaper.detail.saveWallpaperItemExtra(extraes, extra, context)
        }
    }

    /**
     * Empty; coroutines in viewModelScope are cancelled by ViewModel itself when it is cleared.
     */
    override fun onCleared() {

    }

    /**
     * Returns the extra already in extraMutable if its key matches, else the stored entry for the
     * key, else a new one. The new one has likes in 1000..99999 and a second count between half
     * and one and a half times likes, upper bound exclusive; for example likes 2000 gives
     * 1000..2999.
     */
    suspend fun getWallpaperItemExtraForKey(wallpaper: Wallpaper): WallpaperItemExtra {
        val lastValue = extraMutable.value
        if (lastValue != null && lastValue.key == wallpaper.key) { //相同的对象直接返回
            extraReused = true
            Log.w("WallpaperDetailViewMode", "getWallpaperItemExtraForKey: reuse old value: $lastValue")
            return lastValue
        }
        // The !! requires AppContextHolder to hold an app context and throws otherwise.
        val context = AppContextHolder.getInstance().appContext!!
        val extraes = withContext(Dispatchers.IO) {
            runCatching {
                val file = File(context.filesDir, "wallpaper_item_extras.json")
                FileUtils.ensureFile(file)
                val string = file.readText()
                if (string.isEmpty()) {
                    return@runCatching emptyList<WallpaperItemExtra>()
                }
                val type = object : TypeTokenBase<List<WallpaperItemExtra>>() {}.type
                return@runCatching GsonHolder.gson.fromJson<List<WallpaperItemExtra>>(
                    string,
                    type
                ) ?: emptyList()
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(emptyList())
        }
        // The first stored entry whose key is the wallpaper's key, or "internal_wallpaper" for an
        // internal wallpaper, wins.
        return extraes.firstOrNull {
            (wallpaper.isInternalWallpaper() && it.key == "internal_wallpaper")
                    || it.key == wallpaper.key
        }
            ?: Random.nextInt(
                1000,
                100000
            ).let { likes ->
                WallpaperItemExtra(
                    if (wallpaper.isInternalWallpaper()) "internal_wallpaper" else wallpaper.key,
                    0,
                    likes,
                    Random.nextInt(
                        (likes * 0.5f).toInt(),
                        (likes * 1.5f).toInt()
                    ),
                    ""
                )
            }.also {
                // Runs only for the generated fallback, because also binds to the let result and
                // not to the whole elvis expression.
                extraReused = true
            }
    }

    /**
     * Reads the wallpaper LiveData, not currentWallpaper, and uses "0" for a missing title or key.
     */
    internal fun buildTrackSpec(): TrackSpec {
        val wallpaper = wallpaperMutable.value
        return TrackSpec().apply {
            pageName = this@WallpaperDetailViewModel.pageName
            type = "wallpaper"
            title = wallpaper?.title ?: "0"
            key = wallpaper?.key ?: "0"
            unlockList = wallpaper?.lock.simpleLockName()
            unlockType = wallpaper?.lock.lockTypeName()
            // costCnt is set only for lock type 1; for any other lock it keeps the spec's default.
            if (wallpaper?.lock?.type == 1) {
                costCnt = 1
            }
            target = "0"
            putExtra("rs_type", wallpaper?.reportResType ?: "")
            putExtra("show_type", "click")
        }
    }
    /**
     * Every action is sent to analytics under rs_detail_page, but only show and unlock_click are
     * also sent to AppsFlyer.
     */
    fun trackDetailPage(action: String) {
        val spec = buildTrackSpec()
        val context = App.getContext()
        val info = context.getInstallInfo()
        spec.addSpecToBundle(info)
        AnalyticsReporter.reportEvent(
            "rs_detail_page",
            action,
            info
        )
        if (action == "show" || action == "unlock_click") {
            tracking.AppsFlyerReporter.reportPageEvent(info.bundle, action)
        }
    }

    /**
     * Always reports unlock_click to both analytics and AppsFlyer; an empty clickType adds no
     * click_type extra.
     */
    fun trackUnlockClick(clickType: String) {
        val spec = buildTrackSpec()
        if (clickType.isNotEmpty()) {
            spec.putExtra("click_type", clickType)
        }
        val context = App.getContext()
        val info = context.getInstallInfo()
        spec.addSpecToBundle(info)
        AnalyticsReporter.reportEvent(
            "rs_detail_page",
            "unlock_click",
            info
        )
        tracking.AppsFlyerReporter.reportPageEvent(info.bundle, "unlock_click")
    }

    /**
     * Same spec under rs_unlock_popup, sent to analytics only.
     */
    fun trackUnlockPopup(action: String) {
        val spec = buildTrackSpec()
        val context = App.getContext()
        val info = context.getInstallInfo()
        spec.addSpecToBundle(info)
        AnalyticsReporter.reportEvent(
            "rs_unlock_popup",
            action,
            info
        )
    }
}
