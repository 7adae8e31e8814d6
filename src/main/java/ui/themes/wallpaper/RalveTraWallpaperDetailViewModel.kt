/*
 * Backs a wallpaper-pack detail page. Selecting an item copies its home and lock content into the
 * shared wallPack, downloads previews into wallpapers and starts applying it. Applying goes
 * through applyWallResource, which either downloads static images through ResourceSpecFactory or
 * hands live content to the parallax, gravity or video path. Progress is an integer in state: 8
 * while applying, 9 with an unlockResult event when done, and 3 on failure or reset. A live path
 * whose service is not yet the system wallpaper emits a one-shot event and leaves the outcome to
 * refreshWallpaperState, while the start*Intent methods only send tracking for the selected item.
 */
package ui.themes.wallpaper

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bootstrap.AppContextHolder
import app.common.resource.Event
import app.common.resource.getWallpaperInfo2
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.kk.parallax.wallpaper.ParallaxSettings
import com.kk.parallax.wallpaper.ParallaxWallpaperService
import com.kk.parallax3d.model.Parallax
import com.kk.wallpaper.pack.WallpaperContent
import com.bralerix.data.model.pack.RalveTraItem
import com.bralerix.data.model.pack.RalveTraUnlockWallpaper
import com.bralerix.data.model.pack.WallContent
import com.bralerix.data.model.pack.WallPackContent
import com.bralerix.data.model.pack.downloadToWallpaperContent
import com.bralerix.data.model.pack.toStaticWallpaperContent
import com.bralerix.plugin.track.TrackSpec
import com.tallatro.gwp.GravityWallpaperHolder
import com.tallatro.gwp.GravityWallpaperService
import com.tallatro.jbox2d.BoxElements
import com.tallatro.videowallpaper.VideoWallpaperService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sensors.RotationSensor
import track.BoardType
import track.RalveTraTrackUtil
import track.applyLockToSpec
import video.frame.VideoFrameHelper
import wallpaper.ResourceDownloader.downloadBoxElements
import wallpaper.ResourceDownloader.downloadFile
import wallpaper.ResourceDownloader.downloadParallax
import wallpaper.ResourceSpecFactory
import wallpaper.local.UnlockedContentStore

class RalveTraWallpaperDetailViewModel(application: Application) : AndroidViewModel(application) {
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableEmpty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = mutableEmpty

    private val mutableWallpapers = MutableLiveData<List<WallpaperContent>>()
    val wallpapers: LiveData<List<WallpaperContent>> = mutableWallpapers

    /**
     * Public and writable, unlike the other backing fields. The values used here are 2 (checked by
     * isUnlocked), 3, 8 and 9.
     */
    val mutableState = MutableLiveData<Int>()
    val state: LiveData<Int> = mutableState

    /**
     * Result codes posted here are 2 after lock-only content, 1 after static home content (with or
     * without lock content) and 0 after a live or plain image apply.
     */
    private val mutableUnlockResult = MutableLiveData<Event<Int>>()
    val unlockResult: LiveData<Event<Int>> = mutableUnlockResult

    private val mutableParallaxApplied = MutableLiveData<Event<Unit>>()
    val parallaxApplied: LiveData<Event<Unit>> = mutableParallaxApplied

    private val mutableGravityApplied = MutableLiveData<Event<Unit>>()
    val gravityApplied: LiveData<Event<Unit>> = mutableGravityApplied

    private val mutableVideoApplied = MutableLiveData<Event<Unit>>()
    val videoApplied: LiveData<Event<Unit>> = mutableVideoApplied

    /**
     * Stays null until selectItem runs, and every start*Intent method does nothing while it is
     * null.
     */
    var selectedItem: RalveTraItem? = null

    /**
     * The handler is keyed with CoroutineExceptionHandler so a coroutine context can find it. Only
     * launches that pass it get the reset to state 3; the launch in download does not.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            mutableState.value = 3
        }
    }
    /**
     * A single instance shared by all methods. selectItem overwrites its fields, so an apply that
     * is still running sees a later selection's content.
     */
    val wallPack = WallPackContent()

    /**
     * Set by startClickedIntent and startSimpleIntent and read later by startLockedIntent and
     * startVideoIntent, so the apply and unlock tracking follow the last click.
     */
    internal var trackClicks = false
    private val trackSource = BoardType.WALLPAPER
    internal var clickType = ""
    /**
     * Private and never reassigned, so show_type is always "manual".
     */
    private var showType = "manual"

    fun applyResource() {
        val wp = wallPack
        // State 8 marks an apply already in progress
        if (wp.isValid() && state.value != 8) {
            mutableState.value = 8
            // This launch carries exceptionHandler, so a failure anywhere in the apply chain
            // turns into state 3 instead of crashing.
            viewModelScope.launch(exceptionHandler) {
                applyWallResource(wp)
                // Runs only after applyWallResource returns normally; an exception skips the save
                // and goes to state 3.
                UnlockedContentStore.saveUnlockWallPackContent(wp)
            }
        }
    }

    /**
     * For example, with no home content and lock content present, the lock image is downloaded
     * with 2 and 2 is posted. Live home content goes to applyWallpaper and ignores the lock
     * content. Static home content plus lock content downloads the lock image first, then the home
     * image, and posts 1.
     */
    private suspend fun applyWallResource(wallPack: WallPackContent) {
        val wallContent = wallPack.lockContent
        val videoContent = wallPack.wallContent
        if (videoContent == null) {
            if (wallContent != null) {
                cacheContentImage(wallContent, 2)
                postApplyResult(2)
            } else {
                // With neither content present, no result event is sent and only the state
                // changes.
                mutableState.value = 3
            }
        } else if (videoContent.isLive()) {
            applyWallpaper(videoContent)
        } else {
            if (wallContent == null) {
                cacheContentImage(videoContent, 1)
                postApplyResult(1)
            } else {
                cacheContentImage(wallContent, 2)
                cacheContentImage(videoContent, 1)
                postApplyResult(1)
            }
        }
    }

    private suspend fun cacheContentImage(wallContent: WallContent, apply: Int) {
        // A missing imageUrl returns without downloading, and the caller still posts its result.
        val url = wallContent.imageUrl ?: return
        // This suspends until the download finishes, so postApplyResult in the callers runs only
        // afterwards.
        withContext(Dispatchers.IO) {
            ResourceSpecFactory.download(url, this@RalveTraWallpaperDetailViewModel, apply)
        }
    }

    internal suspend fun applyWallpaper(videoContent: WallContent) {
        val context = AppContextHolder.instance.context
        val parallax = videoContent.parallax
        val gravity = videoContent.gravityImage
        val video = videoContent.videoUrl
        // context!! is evaluated only when parallax is non-null. Without a rotation sensor,
        // parallax content falls through to the gravity, video or static image branches.
        if (parallax != null && RotationSensor.isRotationSensorAvailable(context!!)) {
            applyParallaxWallpaper(parallax)
        } else if (gravity != null) {
            applyGravityWallpaper(gravity)
        } else if (video != null) {
            applyVideoWallpaper(video)
        } else {
            // With no parallax, gravity or video, the image is downloaded with code 0 and 0 is
            // posted.
            cacheContentImage(videoContent, 0)
            postApplyResult(0)
        }
    }

    private suspend fun applyGravityWallpaper(gravity: BoxElements) {
        val context = AppContextHolder.instance.context!!
        // The elements are stored in the holder before the service check, whether or not the
        // service is active.
        GravityWallpaperHolder.boxElements = downloadBoxElements(gravity, context)
        // A failing wallpaper-info lookup counts as not active.
        val isActive = try {
            val info = context.getWallpaperInfo2()
            info != null && TextUtils.equals(info.packageName, context.packageName) &&
                TextUtils.equals(info.serviceName, GravityWallpaperService::class.qualifiedName)
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
        if (isActive) {
            GravityWallpaperHolder.start(context)
            postApplyResult(0)
        } else {
            // When the service is not active, only the event is sent and state is left as it was,
            // so refreshWallpaperState settles the result later.
            mutableGravityApplied.value = Event(Unit)
        }
    }

    private suspend fun applyVideoWallpaper(videoUrl: String) {
        val context = AppContextHolder.instance.context!!
        val videoPath = downloadFile(videoUrl, context)
        // If the download yields no file, setting the frame is skipped, but the active-service
        // check still runs.
        val videoUri = videoPath?.let { Uri.fromFile(it) }
        if (videoUri != null) {
            VideoFrameHelper.setVideoFrame(context, videoUri)
        }
        val isActive = try {
            val info = context.getWallpaperInfo2()
            info != null && TextUtils.equals(info.packageName, context.packageName) &&
                TextUtils.equals(info.serviceName, VideoWallpaperService::class.qualifiedName)
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
        if (isActive) {
            postApplyResult(0)
        } else {
            mutableVideoApplied.value = Event(Unit)
        }
    }

    private suspend fun applyParallaxWallpaper(parallax: Parallax) {
        val context = AppContextHolder.instance.context!!
        val parallaxReal = downloadParallax(parallax, context)
        // The downloaded parallax is saved before the service check, so it is stored even when
        // only the event follows.
        ParallaxSettings.saveParallax(context, parallaxReal)
        val isActive = try {
            val info = context.getWallpaperInfo2()
            info != null && TextUtils.equals(info.packageName, context.packageName) &&
                TextUtils.equals(info.serviceName, ParallaxWallpaperService::class.qualifiedName)
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
        if (isActive) {
            postApplyResult(0)
        } else {
            mutableParallaxApplied.value = Event(Unit)
        }
    }

    // Marks the apply as finished (state 9) and reports which target was set
    fun postApplyResult(result: Int) {
        mutableState.value = 9
        mutableUnlockResult.value = Event(result)
    }

    /**
     * The item's key and contents replace those in wallPack before loading and applying, so
     * download and applyWallResource both read this item.
     */
    fun selectItem(item: RalveTraItem) {
        selectedItem = item
        wallPack.key = item.key
        wallPack.wallContent = item.wallContent
        wallPack.lockContent = item.lockContent
        // The preview download starts regardless of lock. Lock type 0 only sets state 3, while
        // other items are applied right away with the exception handler.
        download()
        // A lock type of 0 stops at state 3 without applying. Any other type, including a null
        // lock, applies at once without setting state 8.
        if (item.lock?.type == 0) {
            mutableState.value = 3
        } else {
            viewModelScope.launch(exceptionHandler) {
                applyWallResource(wallPack)
            }
        }
    }

    private fun download() {
        if (!wallPack.isValid()) {
            return
        }
        // loading goes true before the coroutine starts and is cleared in it. This launch has no
        // exception handler.
        mutableLoading.value = true
        viewModelScope.launch {
            val context = getApplication<Application>()

            // Both conversions run concurrently. Each yields null when its content is absent.
            val wallAsync = async {
                wallPack.wallContent?.downloadToWallpaperContent()
            }

            val lockAsync = async {
                wallPack.lockContent?.toStaticWallpaperContent(context)
            }

            val wallResult = wallAsync.await()
            val lockResult = lockAsync.await()

            val results = mutableListOf<WallpaperContent>()

            // Lock content is listed first and flagged as the lock wallpaper. Both entries take
            // their thumbnail from the source image URL.
            lockResult?.run {
                isLockWallpaper = true
                thumbUrl = wallPack.lockContent?.imageUrl
                results.add(this)
            }

            wallResult?.run {
                thumbUrl = wallPack.wallContent?.imageUrl
                results.add(this)
            }

            // loading is cleared before the list or the empty flag is published. The empty flag is
            // set only when both results are null.
            mutableLoading.value = false
            if (results.isNotEmpty()) {
                mutableWallpapers.value = results
            } else {
                mutableEmpty.value = true
            }
        }
    }

    /**
     * Loads the pack's wallpapers again; without force only when none are shown yet. The status
     * page's retry passes true.
     */
    fun fetchData(force: Boolean) {
        if (force || wallpapers.value.isNullOrEmpty()) {
            download()
        }
    }

    /**
     * The pack screen switched to the resource type [selected]; when that is this page's [own]
     * type, its wallpapers are loaded if they are not yet.
     */
    fun onResourceSelected(selected: BoardType?, own: BoardType) {
        if (selected == own) {
            fetchData(false)
        }
    }

    /**
     * Called when the system live wallpaper preview returns. If a live wallpaper of this app is
     * now set, the apply is reported done (result 0); otherwise a pending apply (state 8) goes
     * back to ready (state 3) so it can be tried again.
     */
    fun refreshWallpaperState() {
        val context = AppContextHolder.instance.context ?: return
        val isActive = try {
            val info = context.getWallpaperInfo2()
            info != null && TextUtils.equals(info.packageName, context.packageName)
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
        if (isActive) {
            postApplyResult(0)
        } else if (state.value == 8) {
            mutableState.value = 3
        }
    }

    fun buildUnlockWallpaper(uiFrom: String?): RalveTraUnlockWallpaper {
        // The result is built from a snapshot of the current state and list.
        val unlockedWall = RalveTraUnlockWallpaper(state.value, wallpapers.value)
        // A null uiFrom matches only when the type is also null.
        unlockedWall.isSelect = uiFrom == unlockedWall.type
        return unlockedWall
    }

    fun setState(state: Int) {
        mutableState.value = state
    }

    /**
     * Only state 2 counts; 3, 8 and 9 all return false.
     */
    fun isUnlocked(): Boolean {
        return state.value == 2
    }

    fun unlock() {
        val wp = wallPack
        if (!wp.isValid()) {
            return
        }
        // State 3 is set at once, and the save runs afterwards in the background.
        mutableState.value = 3
        viewModelScope.launch {
            UnlockedContentStore.saveUnlockWallPackContent(wp)
        }
    }

    fun startLockedIntent(intent: Intent?) {
        val item = selectedItem
        if (item != null && intent != null) {
            val spec = RalveTraTrackUtil.buildRalveTraSpecByType(trackSource, item)
            // An item without a lock is tracked as Lock.VIDEO.
            val lockValue = item.lock ?: Lock.VIDEO
            spec.applyLockToSpec(lockValue)
            RalveTraTrackUtil.trackDetailPageApply(intent, spec)
            if (trackClicks) {
                addTrackExtras(spec)
                RalveTraTrackUtil.trackQuickSetPopupApply(intent, spec)
            } else {
                RalveTraTrackUtil.trackDetailSubpageApply(intent, spec)
            }
        }
    }

    fun startClickedIntent(clickValue: String, intent: Intent?, clicks: Boolean) {
        val item = selectedItem
        if (item != null && intent != null) {
            // Stored for the later apply and unlock tracking calls and for addTrackExtras.
            trackClicks = clicks
            clickType = clickValue
            val spec = RalveTraTrackUtil.buildRalveTraSpecByType(trackSource, item)
            val lockValue = item.lock ?: Lock.VIDEO
            spec.applyLockToSpec(lockValue)
            RalveTraTrackUtil.trackDetailPageApplyClick(intent, spec)
            if (clicks) {
                addTrackExtras(spec)
                RalveTraTrackUtil.trackQuickSetPopupApplyClick(intent, spec)
            } else {
                RalveTraTrackUtil.trackDetailSubpageApplyClick(intent, spec)
            }
        }
    }

    fun startVideoIntent(intent: Intent?) {
        val item = selectedItem
        if (item != null && intent != null) {
            val spec = RalveTraTrackUtil.buildRalveTraSpecByType(trackSource, item)
            val lockValue = item.lock ?: Lock.VIDEO
            spec.applyLockToSpec(lockValue)
            RalveTraTrackUtil.trackDetailPageUnlock(intent, spec)
            if (trackClicks) {
                addTrackExtras(spec)
                RalveTraTrackUtil.trackQuickSetPopupUnlock(intent, spec)
            } else {
                RalveTraTrackUtil.trackDetailSubpageUnlock(intent, spec)
            }
        }
    }

    fun startSimpleIntent(
        clickValue: String,
        intent: Intent?,
        clicks: Boolean,
    ) {
        val item = selectedItem
        if (item != null && intent != null) {
            trackClicks = clicks
            clickType = clickValue
            // Unlike the other three start methods, the lock is not applied to this spec.
            val spec = RalveTraTrackUtil.buildRalveTraSpecByType(trackSource, item)
            RalveTraTrackUtil.trackDetailPageUnlockClick(intent, spec)
            if (clicks) {
                addTrackExtras(spec)
                RalveTraTrackUtil.trackQuickSetPopupUnlockClick(intent, spec)
            } else {
                RalveTraTrackUtil.trackDetailSubpageUnlockClick(intent, spec)
            }
        }
    }

    /**
     * Only the quick-set popup branches call this, so detail subpage events carry neither extra.
     */
    private fun addTrackExtras(spec: TrackSpec) {
        spec.putExtra("click_type", clickType)
        spec.putExtra("show_type", showType)
    }
}
