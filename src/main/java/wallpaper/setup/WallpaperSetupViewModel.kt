/*
 * Holds the state of the set-as sheet and applies the current wallpaper. apply picks a path from
 * the wallpaper's content. Internal wallpapers and plain images finish by posting applyResult.
 * Parallax, gravity and video content is first downloaded and stored; it then finishes at once
 * when this app's matching service is already the live wallpaper, or else posts a result that
 * launchEvent turns into the system preview intent. Results travel wrapped in Event, and each
 * mutable holder is exposed through a read-only *Data view.
 */
package wallpaper.setup

import android.app.Application
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.common.resource.Event
import app.common.resource.getWallpaperInfo2
import com.kk.parallax.wallpaper.ParallaxSettings
import com.kk.parallax.wallpaper.ParallaxWallpaperService
import com.kk.parallax3d.model.Parallax
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import com.tallatro.gwp.GravityWallpaperService
import com.tallatro.gwp.notifyGravityWallpaperChanged
import com.tallatro.gwp.updateBoxElements
import com.tallatro.jbox2d.BoxElements
import com.tallatro.videowallpaper.VideoWallpaperService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sensors.RotationSensor
import track.AnalyticsReporter
import track.addSpecToBundle
import track.getInstallInfo
import track.lockTypeName
import track.simpleLockName
import video.frame.VideoFrameHelper
import wallpaper.ResourceDownloader
import wallpaper.isLiveWallpaperSupported
import wallpaper.local.saveWallpaper

class WallpaperSetupViewModel constructor(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Installed on apply's coroutine, so any exception thrown there clears isApplying; the
     * exception itself is dropped.
     */
    inner class ExceptionHandler :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            isApplying.value = false
        }
    }

    internal val isLoading = MutableLiveData(true)
    internal val isReady = MutableLiveData(true)

    val isLoadingData: LiveData<Boolean> = isLoading
    val isReadyData: LiveData<Boolean> = isReady

    val isError = MutableLiveData(false)
    val isErrorData: LiveData<Boolean> = isError

    /**
     * Must be set before apply, saveUnlockState, trackApplyClick or DownloadWallpaperCoroutine
     * run. Each of them treats null as nothing to apply, or as "0" defaults when tracking.
     */
    var currentWallpaper: Wallpaper? = null

    val downloadedImageUri = MutableLiveData<Event<Uri>>()
    val downloadedImageUriData: LiveData<Event<Uri>> = downloadedImageUri

    val isApplying = MutableLiveData<Boolean>()
    val isApplyingData: LiveData<Boolean> = isApplying

    /**
     * Carries sectionId (or 0 when it is null), or WallpaperManager.FLAG_SYSTEM after a live
     * preview; every value also fires dismissEvent.
     */
    val applyResult = MutableLiveData<Event<Int>>()
    val applyResultData: LiveData<Event<Int>> = applyResult

    val gravityResult = MutableLiveData<Event<Unit>>()
    val gravityResultData: LiveData<Event<Unit>> = gravityResult

    val parallaxResult = MutableLiveData<Event<Unit>>()
    val parallaxResultData: LiveData<Event<Unit>> = parallaxResult

    val videoResult = MutableLiveData<Event<Unit>>()
    val videoResultData: LiveData<Event<Unit>> = videoResult

    val exceptionHandler = ExceptionHandler()

    /** Asks the set-as sheet (WallpaperSetup2Fragment) to close once the wallpaper is set. */
    val dismissEvent: LiveData<Event<Unit>> = applyResult.map { Event(Unit) }

    /**
     * Activities the set-as sheet starts: the system live-wallpaper preview, on this app's service,
     * for a live wallpaper that is not running yet.
     */
    val launchEvent: LiveData<Event<Intent>> = MediatorLiveData<Event<Intent>>().apply {
        addSource(parallaxResult) { value = Event(liveWallpaperIntent(ParallaxWallpaperService::class.java)) }
        addSource(gravityResult) { value = Event(liveWallpaperIntent(GravityWallpaperService::class.java)) }
        addSource(videoResult) { value = Event(liveWallpaperIntent(VideoWallpaperService::class.java)) }
    }

    val appContext: Application = application

    /**
     * Checks run in a fixed order: internal first, then parallax, gravity, video, and image last.
     * For example, content with both parallax and videoUrl on a device without a rotation sensor
     * falls back to an image wallpaper and never tries video.
     */
    fun apply(sectionId: Int?) {
        isApplying.value = true
        viewModelScope.launch(exceptionHandler) {
            if (currentWallpaper?.isInternalWallpaper() == true) {
                setInternalWallpaper(sectionId)
                return@launch
            }
            // Without content there is no path to take, so isApplying is cleared here by hand.
            val content = currentWallpaper?.content ?: run {
                isApplying.value = false
                return@launch
            }
            val parallax = content.parallax
            val gravityImage = content.gravityImage
            val videoUrl = content.videoUrl
            // The fallback goes from the content image to the thumbnail, then to an empty string.
            val imageUrl = content.imageUrl ?: currentWallpaper?.thumbUrl ?: ""
            when {
                parallax != null -> {
                    if (appContext.isLiveWallpaperSupported() &&
                        RotationSensor.isRotationSensorAvailable(appContext)) {
                        setParallaxWallpaper(parallax)
                    } else {
                        setImageWallpaper(imageUrl, sectionId)
                    }
                }
                gravityImage != null -> {
                    if (appContext.isLiveWallpaperSupported()) {
                        setGravityWallpaper(gravityImage)
                    } else {
                        setImageWallpaper(imageUrl, sectionId)
                    }
                }
                videoUrl != null -> {
                    if (appContext.isLiveWallpaperSupported()) {
                        setVideoWallpaper(videoUrl)
                    } else {
                        setImageWallpaper(imageUrl, sectionId)
                    }
                }
                else -> {
                    setImageWallpaper(imageUrl, sectionId)
                }
            }
        }
    }

    /**
     * Passes the downloaded box elements to updateBoxElements before checking the active service,
     * so they are in place whether the service is notified now or started from the preview.
     */
    private suspend fun setGravityWallpaper(gravityImage: BoxElements) {
        val context = appContext
        val gravityBoxElements = ResourceDownloader.downloadBoxElements(
            gravityImage, context)
        updateBoxElements(gravityBoxElements)
        // Any failure to read the active wallpaper counts as "not ours", which leads to the
        // preview launch instead of an error.
        val wallpaperInfo = try {
            context.getWallpaperInfo2()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        // Our own service is already the active live wallpaper
        if (wallpaperInfo != null &&
            TextUtils.equals(wallpaperInfo.packageName, context.packageName) &&
            TextUtils.equals(wallpaperInfo.serviceName,
                GravityWallpaperService::class.qualifiedName)) {
            notifyGravityWallpaperChanged(context)
            applyResult.value = Event(0)
            return
        }
        // No live gravity service is running, so launchEvent maps this into the system preview for
        // GravityWallpaperService.
        gravityResult.value = Event(Unit)
    }

    /**
     * When resources are null it returns without posting applyResult, so the sheet is not
     * dismissed. The helper runs on IO, and the result is posted after the block returns to the
     * caller's dispatcher.
     */
    internal suspend fun setInternalWallpaper(sectionId: Int?) {
        val res = appContext.resources
        if (res == null) {
            return
        }
        withContext(Dispatchers.IO) {
            AdViewHelper(res, this@WallpaperSetupViewModel, sectionId).invoke()
        }
        applyResult.value = Event(sectionId ?: 0)
    }

    private suspend fun setParallaxWallpaper(parallax: Parallax) {
        val context = appContext
        val loadedParallax = ResourceDownloader.downloadParallax(parallax, context)
        // The parallax is saved before the service check, so it is stored on both outcomes.
        ParallaxSettings.saveParallax(context, loadedParallax)
        val wallpaperInfo = try {
            context.getWallpaperInfo2()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        if (wallpaperInfo != null &&
            TextUtils.equals(wallpaperInfo.packageName, context.packageName) &&
            TextUtils.equals(wallpaperInfo.serviceName,
                ParallaxWallpaperService::class.qualifiedName)) {
            applyResult.value = Event(0)
            return
        }
        parallaxResult.value = Event(Unit)
    }

    /**
     * After the IO work completes, it reports sectionId (or 0) through applyResult.
     */
    private suspend fun setImageWallpaper(url: String, sectionId: Int?) {
        withContext(Dispatchers.IO) {
            AiBgRepository(url, this@WallpaperSetupViewModel, sectionId).invoke()
        }
        applyResult.value = Event(sectionId ?: 0)
    }

    private suspend fun setVideoWallpaper(url: String) {
        val context = appContext
        // A failed download leaves uri null and skips the frame, but the service check and preview
        // launch still go ahead.
        val file = ResourceDownloader.downloadFile(url, context)
        val uri = file?.let { Uri.fromFile(it) }
        if (uri != null) {
            VideoFrameHelper.setVideoFrame(context, uri)
        }
        val wallpaperInfo = try {
            context.getWallpaperInfo2()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        if (wallpaperInfo != null &&
            TextUtils.equals(wallpaperInfo.packageName, context.packageName) &&
            TextUtils.equals(wallpaperInfo.serviceName,
                VideoWallpaperService::class.qualifiedName)) {
            applyResult.value = Event(0)
            return
        }
        videoResult.value = Event(Unit)
    }

    /**
     * Builds the system "change live wallpaper" intent, preselecting this app's given service
     * through its ComponentName.
     */
    private fun liveWallpaperIntent(serviceClass: Class<*>): Intent =
        Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(appContext, serviceClass)
        )

    /**
     * The system live-wallpaper preview came back with RESULT_OK: the live wallpaper now runs on
     * the home screen, the only target offered for live wallpapers.
     */
    fun onSetAsCompleted(context: Context) {
        applyResult.value = Event(WallpaperManager.FLAG_SYSTEM)
    }

    /** Saves the current wallpaper, so its unlock as a DIY keyboard background is kept. */
    suspend fun saveUnlockState() {
        val wallpaper = currentWallpaper ?: return
        saveWallpaper(wallpaper)
    }

    /**
     * Does nothing when args is null. Missing title and key become "0", and target stays "0"
     * unless one is given. The spec is merged into the install-info bundle and reported as
     * "rs_apply_popup" with the given action.
     */
    fun trackApplyClick(action: String, target: String?, args: Bundle?) {
        args ?: return
        val spec = TrackSpec()
        val wallpaper = currentWallpaper
        val page = args.getString("page_name")
        val rstype = wallpaper?.reportResType ?: ""
        spec.pageName = page ?: ""
        spec.type = "wallpaper"
        spec.title = wallpaper?.title ?: "0"
        spec.key = wallpaper?.key ?: "0"
        spec.unlockList = wallpaper?.lock.lockTypeName()
        spec.unlockType = wallpaper?.lock.simpleLockName()
        // Only lock type 1 records a cost count, always 1.
        if (wallpaper?.lock?.type == 1) {
            spec.costCnt = 1
        }
        spec.target = "0"
        spec.putExtra("rs_type", rstype)
        spec.putExtra("show_type", "click")
        if (target != null) {
            spec.target = target
        }
        val ctx = App.getContext()
        val bundle = ctx.getInstallInfo()
        spec.addSpecToBundle(bundle)
        AnalyticsReporter.reportEvent("rs_apply_popup", action, bundle)
    }

}
