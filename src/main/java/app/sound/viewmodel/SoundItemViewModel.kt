package app.sound.viewmodel

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.app.Activity
import app.sound.select.AppSound
import app.sound.select.PackageSound
import app.sound.select.SoundSelection
import e90.ShareHelper
import keyboard.support.DeviceUtil
import keyboard.support.ServiceLocator
import keyboard.support.ServiceType
import keyboard.support.SettingsHolder
import app.bootstrap.AppContextHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.service.DownloadService
import download.DownloadReceiver
import download.DownloadTask
import diy.click.ButtonClickTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sound.SoundManager
import sound.ui.DownloadState
import theme.ThemeManager
import track.addSpecToBundle
import track.getInstallInfo
import track.getSpecFromIntent
import analytics.TrackContext
import track.AnalyticsReporter

/**
 * Per-item state for one sound. currentSound must be set before loading or computing the button,
 * because both methods return early when it is null.
 */
class SoundItemViewModel : ViewModel() {

    var currentSound: Sound? = null
    var targetName: String? = null

    // ----------------- Data fields -----------------
    private val _previewImageData = MutableLiveData<Drawable>()
    val previewImageData: LiveData<Drawable> = _previewImageData

    private val _previewUrlData = MutableLiveData<String?>()
    val previewUrlData: LiveData<String?> = _previewUrlData

    private val _buttonStateData = MutableLiveData<DownloadState>()
    val buttonStateData: LiveData<DownloadState> = _buttonStateData

    private val _downloadingFlagData = MutableLiveData(false)
    val downloadingFlagData: LiveData<Boolean> = _downloadingFlagData

    private val _progressVisibleData = MutableLiveData(false)
    val progressVisibleData: LiveData<Boolean> = _progressVisibleData

    private val _selectedIndexData = MutableLiveData(0)
    val selectedIndexData: LiveData<Int> = _selectedIndexData

    private val _loadingVisibleData = MutableLiveData(false)
    val loadingVisibleData: LiveData<Boolean> = _loadingVisibleData

    // ----------------- Internal state -----------------
    internal val downloadingState = 1
    internal val applyState = 2
    /**
     * Starts at 0, which matches neither downloadingState nor applyState, so a remote sound shows
     * DOWNLOAD until the status changes.
     */
    internal var downloadStatus = 0

    /** The download progress in percent, which proceedDownloadSoundCoroutine steps to 100. */
    val progressData = MutableLiveData<Int>()

    /** True while a download started by requestDownload runs. */
    private val _progressBarVisibleData = MutableLiveData(false)
    val progressBarVisibleData: LiveData<Boolean> = _progressBarVisibleData

    /** Loads the current sound's preview and button state (soundDetailAttachCoroutine). */
    fun AttachSoundData() {
        viewModelScope.launch { soundDetailAttachCoroutine(this@SoundItemViewModel) }
    }

    fun setProgressVisible(visible: Boolean) {
        _progressVisibleData.value = visible
    }

    /** Reports the detail page being shown, with the caller's track spec and this sound's title. */
    fun trackDetailShow(intent: Intent?) {
        AnalyticsReporter.reportEvent("sound_detail_page", "show", buildTrackSpec(intent))
    }

    /**
     * Records the sound as bought and runs the download steps (proceedDownloadSoundCoroutine); the
     * progress bar shows until they end.
     */
    fun requestDownload() {
        _progressBarVisibleData.value = true
        viewModelScope.launch {
            proceedDownloadSoundCoroutine(this@SoundItemViewModel)
            _progressBarVisibleData.value = false
        }
    }

    /**
     * The detail page calls this once the remote sound's preview address is known: the page shows
     * in full (its progress view hidden) with the button for the sound's state.
     */
    fun showDetailAllUnit() {
        _progressVisibleData.value = false
        updateButtonState()
    }

    /**
     * The detail page calls this when the selected index changes: a sound already on disk counts
     * as downloaded, so its button offers APPLY.
     */
    fun updateDownloadedProgress() {
        val sound = currentSound ?: return
        if (SoundManager.getInstance().isDownloaded(sound)) {
            downloadStatus = applyState
        }
        updateButtonState()
    }

    /** True once [requestUse] has applied the sound; the detail page then opens the try screen. */
    private val _useResultData = MutableLiveData<Boolean>()
    val useResultData: LiveData<Boolean> = _useResultData

    /**
     * Makes the current sound the keyboard's sound, stored as the sound settings page stores a
     * chosen sound, and shows it as applied. "Sound Off" turns key sounds off and opens nothing.
     */
    fun requestUse() {
        val sound = currentSound ?: return
        var isSoundEnabled = true
        val soundSelection = when (sound.type) {
            1 -> when (sound.pkgName) {
                "Sound Off" -> {
                    isSoundEnabled = false
                    null
                }
                "Default" -> SoundSelection("Default", sound.type)
                else -> null
            }
            5, 2 -> SoundSelection(sound.name, sound.type)
            3 -> AppSound(sound.pkgName)
            4 -> PackageSound(sound.pkgName)
            else -> null
        }
        (ServiceLocator.getService(ServiceType.SERVICE_SETTING) as DeviceUtil).setSoundEnabled(isSoundEnabled)
        // A remote sound's name is stored only once SoundManager holds it; other types store the
        // package name.
        val storedName = if (sound.type == 5) {
            if (SoundManager.getInstance().hasSound(sound)) sound.name else null
        } else {
            sound.pkgName
        }
        if (storedName != null) {
            DeviceUtil.setSoundName(storedName)
            targetName = storedName
        }
        SettingsHolder.getInstance().setSoundSelection(soundSelection)
        SettingsHolder.getInstance().commit()
        updateButtonState()
        _useResultData.value = "Sound Off" != sound.pkgName
    }

    /**
     * Plays the current sound once, through the shared preview player the sound pages release in
     * [onCleared]. A newly chosen sound plays when its sample has loaded.
     */
    fun playSound(context: Context) {
        val sound = currentSound?.takeIf { "Sound Off" != it.pkgName } ?: return
        val tracker = ButtonClickTracker.getInstance()
        if (tracker.soundSelection !== sound) {
            tracker.setSound(sound)
            val pool = tracker.soundPool
            if (pool != null && sound.type != 1) {
                pool.setOnLoadCompleteListener { _, _, status -> if (status == 0) tracker.record(0) }
                return
            }
        }
        tracker.record(0)
    }

    /** Shares the current sound's name through the system chooser. */
    fun shareSound(activity: Activity) {
        ShareHelper.shareText(activity, activity.getString(R.string.about_share_content, resolveSoundName() ?: ""))
    }

    // ---------------- load preview ----------------
    /**
     * load sound preview.
     */
    suspend fun loadSoundPreview() {
        // With no sound nothing is published, not even a button state.
        val sound = currentSound ?: return
        when (sound.type) {
            4 -> {
                // If the current theme has no preview drawable, the app icon is shown instead.
                val drawable = ThemeManager.Holder.INSTANCE.currentTheme?.getPreviewDrawable()
                _previewImageData.postValue(
                    drawable ?: ContextCompat.getDrawable(
                        AppContextHolder.getInstance().getContext(),
                        R.drawable.ic_icon
                    )
                )
            }
            5 -> {
                if (!sound.preview.isNullOrBlank()) {
                    _previewUrlData.postValue(sound.preview)
                }
                // The flag published here is the "already downloaded" result. A download starts
                // only when this is false.
                SoundManager.getInstance().isDownloaded(currentSound).let {
                    _downloadingFlagData.postValue(it)
                    if (!it) {
                        currentSound?.let { s ->
                            if (5 == s.type) {
                                // The sound is marked as downloading before the service starts.
                                s.isDownloading = true
                                val task = DownloadTask()
                                task.url = s.download_url
                                task.localPath = SoundManager.getInstance().getLocalPath(s)
                                task.callback = SoundDownloadCallback(s, this)
                                task.receiver = DownloadReceiver(task)
                                // The task's receiver listens for the service's local broadcasts,
                                // which is how results reach SoundDownloadCallback. The task
                                // object itself is never handed to the service.
                                LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getContext())
                                    .registerReceiver(task.receiver, IntentFilter("DownloadServiceAction"))
                                val context = AppContextHolder.getInstance().getContext()
                                val intent = Intent(context, DownloadService::class.java)
                                // The service gets only the URL and target path as extras.
                                intent.putExtra("url", task.url)
                                intent.putExtra("localPath", task.localPath)
                                context.startService(intent)
                            }

                        }
                    }
                }
            }
            else -> {
                val context = AppContextHolder.getInstance().getContext()!!
                val res = context.resources
                var drawableContext: Context = context
                var resId: Int
                if (sound.type == 3) {
                    resId = try {
                        // Type 3 reads its preview from the resources of the installed package
                        // pkgName. If that package is missing, resId becomes 0 and the fallback
                        // below applies.
                        val pluginContext = context.createPackageContext(
                            sound.pkgName,
                            Context.CONTEXT_IGNORE_SECURITY
                        )
                        drawableContext = pluginContext
                        pluginContext.resources.getIdentifier(
                            "ic_preview",
                            "drawable",
                            sound.pkgName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        0
                    }
                }
                else {
                    if (sound.type == 2) {
                        // Type 2 sets the flag without any download check.
                        _downloadingFlagData.postValue(true)
                    }
                        resId = res.getIdentifier(
                            sound.icon,
                            "drawable",
                            context.getPackageName()
                        )
                }
                // A resId of 0 means no resource was found. The context is reset because the
                // fallback drawable belongs to this app, not to the other package.
                if (resId == 0) {
                    drawableContext = context
                    resId = R.drawable.sound_item_img
                }
                try {
                    // A resource can resolve to an id and still fail to load, so any exception
                    // also falls back to the default image.
                    _previewImageData.postValue(ContextCompat.getDrawable(drawableContext, resId))
                } catch (e: Exception) {
                    e.printStackTrace()
                    _previewImageData.postValue(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.sound_item_img
                        )
                    )
                }
            }
        }

        // A sound whose name is in this list is ready to apply
        val availableNames = withContext(Dispatchers.IO) {
            SoundManager.getInstance().getDownloadedSoundNames()
        }
        val soundName = resolveSoundName()
        // Matching uses the resolved name, so a sound with a blank name is matched by pkgName.
        if (soundName != null && availableNames.contains(soundName)) {
            downloadStatus = applyState
        }
        // This runs after the downloaded-names check so that an available remote sound shows
        // APPLY.
        updateButtonState()
    }

    override fun onCleared() {
        // The tracker outlives this ViewModel. Its listener, pool and sound are
        // cleared so that it holds nothing from this screen after clearing.
        val tracker = ButtonClickTracker.getInstance()
        tracker.onKeyPressListener = null
        val soundPool = tracker.soundPool
        if (soundPool != null) {
            soundPool.release()
            tracker.soundPool = null
        }
        // The pool is gone, so the sound and its sample are dropped too.
        tracker.setSound(null)
    }

    /**
     * Construct TrackSpec data.
     */
    fun buildTrackSpec(
        intent: Intent?
    ): TrackContext {
        // An intent without a spec gets a fresh one, and the title is empty when no sound is set.
        val spec = intent.getSpecFromIntent() ?: TrackSpec()
        spec.type = "sound"
        spec.title = currentSound?.name ?: ""
        val trackContext = App.getContext().getInstallInfo()
        spec.addSpecToBundle(trackContext)
        return trackContext
    }

    /**
     * get sound name .
     */
    fun resolveSoundName(): String? = currentSound?.let { s ->
        if (s.name.isNullOrBlank()) {
            // This can still be null when pkgName is null.
            s.pkgName
        } else {
            s.name
        }
    }

    /**
     * Compute which button UI to show.
     */
    fun updateButtonState() {
        val sound = currentSound ?: return

        // Currently applied sound
        if (!targetName.isNullOrBlank()) {
            val tn = targetName!!
            val byName = !sound.name.isNullOrBlank() && tn.equals(sound.name, false)
            val byPkg = !sound.pkgName.isNullOrBlank() && tn.equals(sound.pkgName, false)
            if (byName || byPkg) {
                _buttonStateData.postValue(DownloadState.APPLIED)
                return
            }
        }

        // Remote OR SOS： DOWNLOADING / APPLY / DOWNLOAD
        val isRemoteOrSos = (5 == sound.type) || (2 == sound.type)
        if (isRemoteOrSos) {
            when (downloadStatus) {
                downloadingState -> _buttonStateData.postValue(DownloadState.DOWNLOADING)
                applyState -> _buttonStateData.postValue(DownloadState.APPLY)
                else -> _buttonStateData.postValue(DownloadState.DOWNLOAD)
            }
        } else {
            // Other types default to APPLY state
            _buttonStateData.postValue(DownloadState.APPLY)
        }
    }
}
