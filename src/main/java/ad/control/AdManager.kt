/*
 * Coordinates ad SDK startup, ad preloading and remote-config refreshes for the main screen.
 * initialize launches the startup coroutine at most once. ApplovinInitCallback and
 * TradPlusInitListener set their flags and call notifySdkInitialized, which runs the registered
 * listeners on the main thread only once both the admob and config flags are true. The
 * remote-config callbacks feed onRemoteUpdate, which reloads the ad config and dependent settings
 * and posts EventBus messages when values change. The preload methods do nothing until
 * isSdkInitialized is true, and the MainActivity lifecycle hooks keep mainActivity current for
 * requireActivity.
 */
package ad.control

import ad.scene.AdScenes
import ad.source.AdSourceRegistry
import app.valtara.ValtaRaSdk
import taltatec.ViewDestroyer
import ai.assist.role.SolreRaManager
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.bootstrap.AppContextHolder
import app.event.MessageEvent
import app.zenvitra.Logger
import app.ixvafen.DalsaTraManager
import app.keyboard.tracking.DetailEnterEvent
import app.keyboard.tracking.DetailEventHelper
import app.keyboard.tracking.TmUnlockRw
import app.keyboard.util.InputMethodHelper
import app.launcher.event.LauncherActivatePageNa
import app.launcher.event.LauncherFullscreenNab
import app.launcher.event.LauncherLanguage1
import app.launcher.event.LauncherLanguage2
import app.launcher.event.LauncherLanguageEnterI
import app.launcher.event.LauncherPageNa
import app.launcher.event.LauncherResourceNa
import app.launcher.event.LauncherResourceTest
import app.remoteconfig.launchKeyboardFetchTasks
import app.remoteconfig.getKbDetailPopType
import app.track.event.CategoryPageEnterEvent
import app.track.event.TopTabChangeEvent
import base.compat.BaseCompatActivity
import biz.jallevan.mobileads.JallevanRewardedAdManager
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.main.MainActivity
import com.bralerix.ui.themes.KeyboardDiyTestConfigLoader
import remoteconfig.RemoteConfigStore
import configsync.ConfigSyncManager
import configupdate.ConfigUpdater
import detailstay.DetailStayEvent
import app.syneno.SetupDialogManager
import keyboard.support.MainHandlerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import reddot.ThemeRedDotState
import valtara.ui.AdViewHelper
import java.util.ServiceLoader
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The object holds a MainActivity in mainActivity. That reference is cleared in
 * onMainActivityDestroyed and, when the activity is gone, in requireActivity.
 */
@SuppressLint("StaticFieldLeak")
object AdManager {
    /**
     * Gates the info and debug logging. Some warnings and errors, such as those in checkInitial
     * and initialize, are logged regardless.
     */
    var isDebug = false

    var mainActivity: MainActivity? = null

    /**
     * Set only through compareAndSet in initialize, so the startup coroutine is launched at most
     * once. checkInitial only reads it.
     */
    val initStarted = AtomicBoolean(false)
    /**
     * Only the admob and config flags decide isSdkInitialized. The applovin and tradPlus flags are
     * just logged, although their callbacks also call notifySdkInitialized.
     */
    val admobInitialized = AtomicBoolean(false)
    val applovinInitialized = AtomicBoolean(false)
    val tradPlusInitialized = AtomicBoolean(false)
    val configInitialized = AtomicBoolean(false)

    /**
     * Keys are held weakly, so a listener that nothing else references can be collected and drop
     * out. The value is the listener's simple class name, used to keep one listener per class.
     */
    private val initListeners = WeakHashMap<InitializedListener?, String?>()
    /**
     * SupervisorJob keeps one failed child from cancelling the other launched work.
     * Dispatchers.Main runs that work on the main thread. The scope is created on first use by
     * initialize or onRemoteUpdate.
     */
    private val appScope = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
    /**
     * ServiceLoader loads the registered ViewDestroyer implementations once, on first access.
     * destroyAd tries them in this list order.
     */
    val destroyers = lazy<List<ViewDestroyer>> {
        ServiceLoader.load(ViewDestroyer::class.java).toList()
    }

    interface InitializedListener {
        fun onInitialized()
    }

    fun onSdkInitialized() {
        // Listeners are not removed after they fire, so every notifySdkInitialized call that
        // passes the readiness check calls them again.
        for ((key) in initListeners) {
            if (key != null) {
                key.onInitialized()
                if (isDebug) {
                    Log.i(
                        "ValtaRa:",
                        " AdManager:  onSdkInitialized: listener=$key"
                    )
                }
            }
        }
    }


    /**
     * 广告场景与广告源均为空时初始化 SDK
     *
     * @param activity main activity
     */
    fun checkInitial(activity: BaseCompatActivity<*>) {
        if (initStarted.get()) {
            Log.w(
                "ValtaRa:",
                " AdManager:  checkInitial()：sdk already initial"
            )
            return
        }
        // Both must be empty. For example, with no scenes but one registered source this is false
        // and initialize is not called.
        val isAdEmpty =
            AdScenes.sceneMap.isEmpty() && AdSourceRegistry.sources.isEmpty()
        if (isAdEmpty) {
            initialize(activity)
        }
        Logger.log(" AdManager:  checkInitial()：isAdEmpty: ", "ValtaRa:", isAdEmpty)
    }

    fun initialize(activity: FragmentActivity) {
        val context = activity.applicationContext
        // If two callers race, only the one whose compareAndSet succeeds launches the coroutine.
        // The other logs and returns.
        if (!initStarted.compareAndSet(false, true)) {
            Log.e(
                "ValtaRa:",
                " AdManager:  initial()： sdk already initial"
            )
            return
        }
        // Receives the application context and the activity, and runs on the main dispatcher of
        // appScope.
        appScope.value.launch {
            AdInitCoroutine(context, activity)
        }
    }

    fun isSdkInitialized(): Boolean {
        return admobInitialized.get() && configInitialized.get()
    }

    fun notifySdkInitialized() {
        if (isDebug) {
            Log.i(
                "ValtaRa:",
                (" AdManager:  notifySdkInitialized: admob: " + admobInitialized.get()
                        + " , applovin: " + applovinInitialized.get()
                        + ", tradPlus: " + tradPlusInitialized.get()
                        + ", config: " + configInitialized.get())
            )
        }
        // For example, a TradPlus completion that arrives before admob is ready just returns. A
        // later call from the admob or config side fires the listeners.
        if (!isSdkInitialized()) {
            return
        }
        // Listeners always run on the main thread. Off the main thread the call is posted, and if
        // MainHandlerProvider returns no handler nothing is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onSdkInitialized()
        } else {
            MainHandlerProvider.getMainHandler()?.post { onSdkInitialized() }
        }
    }

    fun addInitializedListener(listener: InitializedListener) {
        // When already initialized, the listener is called at once and is not stored, so later
        // notifications do not reach it.
        if (isSdkInitialized()) {
            listener.onInitialized()
            if (isDebug) {
                Log.i(
                    "ValtaRa:",
                    " AdManager:  addInitializedListener: onInitialized listener=" + listener
                )
            }
            return
        }
        // 同一类名的监听只保留最新的一个
        val simpleName = listener.javaClass.simpleName
        // Removes at most the first entry with the same simple class name. A second instance of
        // the same class therefore replaces the first instead of adding a duplicate.
        val iterator = initListeners.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next != null && next.value == simpleName) {
                iterator.remove()
                break
            }
        }
        initListeners[listener] = simpleName
    }

    /**
     * Both a cache update and a completed fetch run the same onRemoteUpdate refresh.
     */
    val remoteConfigListener: RemoteConfigStore.CacheListener =
        object : RemoteConfigStore.CacheListener {
            override fun onUpdate() {
                if (isDebug) {
                    Log.i(
                        "ValtaRa:",
                        " AdManager:  onUpdate: remoteConfig "
                    )
                }
                onRemoteUpdate()
            }

            override fun onComplete() {
                if (isDebug) {
                    Log.i(
                        "ValtaRa:",
                        " AdManager:  onComplete: remote -> success"
                    )
                }
                onRemoteUpdate()
            }
        }

    suspend fun updateAds() {
        val configJson = RemoteConfigStore.getString("ad_config", true)
        // An empty ad config returns early, so ConfigSyncManager, ConfigUpdater and
        // AdDistanceLoader are also skipped for this refresh.
        if (configJson.isEmpty()) {
            if (isDebug) {
                Log.e(
                    "ValtaRa:",
                    " AdManager:  onRemoteUpdate: remote AdConfig is null"
                )
            }
            return
        }
        val context = AppContextHolder.getInstance().context
        // Passes the remote JSON together with the bundled R.raw.ad_config resource. The sync,
        // update and distance load run only after this suspend call returns.
        ValtaRaSdk.loadAdSuspend(context, configJson, R.raw.ad_config)
        ConfigSyncManager.sync(true)
        ConfigUpdater.update()
        AdDistanceLoader.loadConfig()
    }

    fun onRemoteUpdate() {
        // Every step runs in order inside one coroutine. The guide, DIY-test, red-dot and SolreRa
        // updates happen after updateAds finishes, even when it returned early.
        appScope.value.launch {
            updateAds()
            DalsaTraManager.loadGuideConfig()
            KeyboardDiyTestConfigLoader.loadConfig()
            // A null original value means no earlier state, so no event is posted. For example,
            // going from false to true after "new_theme" becomes "1" posts MessageEvent(54, true).
            val originalValue = ThemeRedDotState.themeRedDot
            val newValue =
                RemoteConfigStore.getString("new_theme", true) == "1"
            ThemeRedDotState.themeRedDot = newValue
            if (originalValue != null && originalValue != newValue) {
                EventBus.getDefault().post(
                    MessageEvent(
                        54,
                        newValue
                    )
                )
            }

            // Reads the bar state before rizzMasterReplyEnabled is set, so the comparison below
            // sees the effect of the new value.
            val isSolreRaBarEnabled = SolreRaManager.isSolreRaBarEnabled()
            SolreRaManager.rizzMasterReplyEnabled = RemoteConfigStore.isValueMatched(
                "rizz_master_reply", "key",
                "rizz_master_reply",
                "1", true
            )
            // Posts MessageEvent 55 with the new state only when isSolreRaBarEnabled reports
            // something different after the flag was set.
            if (isSolreRaBarEnabled != SolreRaManager.isSolreRaBarEnabled()) {
                EventBus.getDefault().post(
                    MessageEvent(
                        55,
                        SolreRaManager.isSolreRaBarEnabled()
                    )
                )
            }
            // The keyboard fetch tasks run on the IO dispatcher. The coroutine waits for them
            // before it completes.
            withContext(Dispatchers.IO) {
                launchKeyboardFetchTasks()
            }
        }

    }

    /**
     * MainActivity 创建：缓存它，并在尚无广告场景与广告源时初始化 SDK
     */
    fun onMainActivityCreated(activity: MainActivity) {
        mainActivity = activity
        checkInitial(activity)
    }

    /** After onCreate the sources get the activity's created callback through the SDK. */
    fun onMainPostCreate(activity: MainActivity) {
        ValtaRaSdk.bindActivity(activity)
    }

    /** A resumed MainActivity becomes the cached one again and the sources see the resume. */
    fun onMainActivityResumed(activity: MainActivity) {
        mainActivity = activity
        ValtaRaSdk.onActivityResumed(activity)
    }

    /**
     * SDK ready (or MainActivity resumed): preload the shared ads; before readiness
     * [preloadSharedAds] drops the call and the init listener calls again.
     */
    fun onMainReady(activity: MainActivity) {
        preloadSharedAds(activity)
    }

    fun onMainActivityDestroyed() {
        // Drops the cached reference so the singleton does not keep a destroyed MainActivity.
        mainActivity = null
    }

    /**
     * 预加载共享广告
     */
    fun preloadSharedAds(activity: BaseCompatActivity<*>) {
        // Called before readiness, this only returns. onMainReady runs it again when the init
        // listener fires.
        if (!isSdkInitialized()) {
            if (isDebug) {
                Log.e(
                    "ValtaRa:",
                    " AdManager:  preloadSharedAds: not Complete Initial"
                )
            }
            return
        }
        // Sends the detail, unlock, setup-dialog, tab, category and detail-stay ad requests for
        // this activity, in this order.
        DetailEnterEvent.instance.send(activity)

        DetailEventHelper.sendDetailEvent(activity, getKbDetailPopType())

        TmUnlockRw.instance.loadAd(activity)

        SetupDialogManager.getPopStyleConfig().loadAd(activity)
        TopTabChangeEvent.INSTANCE.send(activity)
        CategoryPageEnterEvent.INSTANCE.send(activity)
        DetailStayEvent.INSTANCE.send(activity)
    }

    /**
     * 预加载开屏及安装引导步骤相关的广告
     */
    fun preloadSplashAd2(activity: FragmentActivity) {
        // Does nothing until admob and config are both ready.
        if (!isSdkInitialized()) {
            if (isDebug) {
                Log.e(
                    "ValtaRa:",
                    " AdManager:  preloadSplashAd: not Complete Initial"
                )
            }
            return
        }
        if (isDebug) {
            Log.i("ValtaRa:", "preloadSplashAd()")
        }
        // Points the rewarded ad manager at this activity before any launcher ads are requested.
        JallevanRewardedAdManager.updateActivity(activity)
        SetupDialogManager.getPopStyleConfig().loadAd(activity)
        val stepQueue = DalsaTraManager.stepQueue
        // Steps come from DalsaTraManager.stepQueue. For "lan", both language ads load only when
        // languageNextEnabled and languageAdEnabled are both true. Otherwise the single PAGE_NA ad
        // loads.
        if (stepQueue.contains("lan")) {
            if (DalsaTraManager.languageNextEnabled && DalsaTraManager.languageAdEnabled) {
                LauncherLanguage1.LANGUAGE_1.loadAd(activity)
                LauncherLanguage2.LANGUAGE_2.loadAd(activity)
            } else {
                LauncherPageNa.PAGE_NA.loadAd(activity)
            }
        }
        // Depends only on whether the input method still needs setup, not on the step queue.
        if (InputMethodHelper.needsInputMethodSetup(activity)) {
            LauncherActivatePageNa.ACTIVATE_PAGE_NA.loadAd(
                activity
            )
        }
        if (stepQueue.contains("ads")) {
            LauncherFullscreenNab.FULLSCREEN_NAB.loadAd(
                activity
            )
        }
        // Depends only on interAdsEnabled, and calls send rather than loadAd.
        if (DalsaTraManager.interAdsEnabled) {
            LauncherLanguageEnterI.LANGUAGE_ENTER_I.send(
                activity
            )
        }


        // For the "resource" step, resourceStyleEnabled picks RESOURCE_TEST; otherwise RESOURCE_NA
        // loads.
        if (stepQueue.contains("resource")) {
            if (DalsaTraManager.resourceStyleEnabled) {
                LauncherResourceTest.RESOURCE_TEST.loadAd(activity)
            } else {
                LauncherResourceNa.RESOURCE_NA.loadAd(activity)
            }
        }
    }

    /**
     * 缓存的 MainActivity 已结束时将其置空
     *
     * @param currentActivity 当前调用时的 Activity 实例
     * @return 如果缓存Activity可用则返回缓存，否则返回传入实例
     */
    fun requireActivity(currentActivity: Activity): Activity {
        // When AdViewHelper reports the cached activity gone, the cache is cleared and the
        // caller's activity is returned instead.
        if (AdViewHelper.isActivityGone(mainActivity)) {
            if (isDebug) {
                Log.w(
                    "ValtaRa:",
                    " AdManager:  requireActivity: MainActivity is finishing"
                )
            }
            mainActivity = null
            return currentActivity
        }
        // A live cached MainActivity is preferred over the caller's activity. With no cached one,
        // currentActivity is returned.
        val activity = mainActivity ?: currentActivity
        if (isDebug) {
            Log.i(
                "ValtaRa:",
                " AdManager:  requireActivity: use activity $activity"
            )
        }
        return activity
    }
}
