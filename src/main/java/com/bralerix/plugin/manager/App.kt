/*
 * Application entry point that sets up storage, startup work and activity tracking once per
 * process. attachBaseContext initializes MMKV, then onCreate stores the instance, works out the
 * current process name and gives non-main processes their own WebView data directory suffix. A
 * fixed set of secondary processes stops there; every other process runs onAppCreate. onAppCreate
 * starts the I/O job, registers the lifecycle callbacks, chains the remote config fetch, loads
 * dictionaries and posts two messages to the service locator. The callbacks keep a weak reference
 * to the latest started or resumed ActivityLauncher activity and attach an insets listener to
 * registered ad activities.
 */
package com.bralerix.plugin.manager

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import raltetor.AdActivityRegistry
import valtara.AdDebugFlags
import adview.AdViewHelper
import analytics.firebase.FirebaseReporter
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.VectorEnabledTintResources
import androidx.lifecycle.InitialPadding
import androidx.multidex.MultiDexApplication
import app.bootstrap.AppContextHolder
import app.bootstrap.SoundInitializer
import bootstrap.StartupHook
import app.bootstrap.SystemCompatPatcher
import com.google.android.material.internal.k_2
import com.google.firebase.remoteconfig.internal.FetchIntervalDefaults
import com.bralerix.utils.app.FileUtils
import com.tencent.mmkv.MMKV
import common.AppCoroutineScope
import remoteconfig.RemoteConfigStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dictionary.DictionaryLoadTask
import app.dictionary.DictionaryManager
import fetch.FetchContinuation
import keyboard.host.ActivityLauncher
import insets.InsetsSupport
import app.performance.CrashlyticsLogger
import remoteconfig.RemoteConfig
import keyboard.support.ServiceLocator
import keyboard.support.ServiceType
import app.startup.AppInitIoJob
import tasks.FetchSuccessContinuation
import tasks.RemoteConfigContinuation
import theme.ThemeManager
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.lang.ref.WeakReference

open class App : MultiDexApplication() {
    /**
     * Assigned only in onAppCreate, so it stays null in the processes that return early from
     * onCreate.
     */
    var mainHandler: Handler? = null
        private set

    /**
     * Its activityNames decide which created activities get the insets listener on their content
     * view.
     */
    private val adCompat = AdActivityRegistry()

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val adCompat = this@App.adCompat
            if (activity != null && Build.VERSION.SDK_INT >= 35 && adCompat.activityNames.contains(
                    activity.javaClass.name
                )
            ) {
                val targetView: View? = activity.findViewById<View?>(android.R.id.content)

                // Either way the activity is left as is; the log line appears only when the debug
                // flag is on.
                if (targetView == null) {
                    if (AdDebugFlags.enabled) {
                        Log.e("ValtaRa", "AdUICompat adjustCommonAdActivity: not find target view")
                        return
                    }
                    return
                }

                val initialPaddings = InitialPadding()

                InsetsSupport.Impl.setApplyInsetsListener(targetView, initialPaddings)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            // Started and resumed both overwrite the reference, so it follows the most recent
            // tracked activity, held weakly so it doesn't keep a finished activity alive.
            if (activity.javaClass in ActivityLauncher.activityClasses) {
                val activityRef = WeakReference(activity)
                ActivityLauncher.activityRef = activityRef
            }
        }

        override fun onActivityResumed(activity: Activity) {
            if (activity.javaClass in ActivityLauncher.activityClasses) {
                val activityRef = WeakReference(activity)
                ActivityLauncher.activityRef = activityRef
            }
            val name = activity.javaClass.simpleName
            CrashlyticsLogger.setCustomKey("Activity", name)
        }

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) {
            val activityClasses = ActivityLauncher.activityClasses
            val ref = ActivityLauncher.activityRef
            // Compares instances, so only destroying the tracked instance itself clears the
            // reference.
            if (ref?.get() === activity) {
                ActivityLauncher.activityRef?.clear()
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs before onCreate, so MMKV is ready in every process, including those that skip
        // the rest of startup.
        MMKV.initialize(this)
    }

    override fun onCreate() {
        super.onCreate()
        // The instance is stored before any process check, so getContext works in secondary
        // processes too.
        mInstance = this
        val holder = AppContextHolder.getInstance()
        if (holder.appContext == null) {
            holder.appContext = this
        }

        // The name is resolved in order: getProcessName on API 28+, then the first line of
        // /proc/self/cmdline, then the running process whose pid matches, then
        // applicationInfo.processName, and finally an empty string.
        var processName: String? = if (Build.VERSION.SDK_INT >= 28) {
            getProcessName()
        } else {
            null
        }
        if (processName.isNullOrEmpty()) {
            processName = readProcessName(File("/proc/self/cmdline"))
        }
        if (processName.isNullOrEmpty()) {
            val am = getSystemService(ACTIVITY_SERVICE) as? ActivityManager
            val myPid = android.os.Process.myPid()
            val current = am?.runningAppProcesses
                ?.firstOrNull { it.pid == myPid }
            processName = if (current != null) {
                current.processName ?: ""
            } else {
                applicationInfo.processName ?: ""
            }
        }
        // A process named with the package plus ":Search" differs from packageName, so appProcess
        // is false there.
        val appProcess = TextUtils.equals(processName, packageName)

        // On API 28+ processes other than the main one get their own WebView data directory
        // suffix, because processes may not share a WebView data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!appProcess) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // Suffixes are matched as substrings and the two unity names exactly; these processes skip
        // onAppCreate, so they have no lifecycle callbacks, mainHandler or remote config fetch.
        if (processName.contains(":Search")
            || (processName.contains(":AppMetrica"))
            || (processName.contains(":yolo"))
            || (processName.contains(":webActivity"))
            || (processName == "e.unity3d")
            || (processName == "e.unity3d.service")
        ) {
            Log.w(TAG, "onCreate: break current process init process: $processName")
            return
        }

        onAppCreate(appProcess)
    }

    /**
     * Returns the trimmed first line, or null for a missing file, a directory, an empty line or
     * any exception; the reader is closed in every case.
     */
    private fun readProcessName(cmdlineFile: File): String? {
        if (!cmdlineFile.exists() || cmdlineFile.isDirectory) return null
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(cmdlineFile.inputStream()))
            val line = reader.readLine()
            return if (TextUtils.isEmpty(line)) {
                null
            } else {
                line.trim()
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        } finally {
            FileUtils.closeQuietly(reader)
        }
        return null
    }

    private fun onAppCreate(appProcess: Boolean) {
        // Startup I/O runs off the main thread on the app-wide scope.
        AppCoroutineScope.scope.launch(Dispatchers.IO) { AppInitIoJob(this, this@App).run() }
        SoundInitializer.initSoundService(this)

        registerActivityLifecycleCallbacks(lifecycleCallbacks)

        mainHandler = Handler(Looper.getMainLooper())

        FirebaseReporter.setUserProperty("device_model", Build.MODEL?:"")

        // The cast throws if the stored value is not a RemoteConfig.
        val mRemoteConfig = RemoteConfigStore.remoteConfig.value as RemoteConfig
        val fetchHandler = mRemoteConfig.fetchHandler
        val fetchSettings = fetchHandler.h
        val minimumFetchInterval = fetchSettings.a.getLong("minimum_fetch_interval_in_seconds", FetchIntervalDefaults.j)
        // The header map is copied, so adding the fetch type header leaves the handler's own map
        // unchanged.
        val customHeaders = HashMap(fetchHandler.i)
        customHeaders["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        val cachedConfigs = fetchHandler.f.b()
        val fetchContinuation = FetchContinuation(fetchHandler, minimumFetchInterval, customHeaders)
        // Each onSuccessTask stage runs only if the stage before it succeeded: cached configs,
        // then the fetch with the minimum interval read from settings or its default, then
        // FetchSuccessContinuation, then RemoteConfigContinuation on the config executor.
        val fetchTask = cachedConfigs.continueWithTask(fetchHandler.c, fetchContinuation)
            .onSuccessTask(AdViewHelper.INSTANCE, FetchSuccessContinuation())
        val configContinuation = RemoteConfigContinuation(mRemoteConfig, 6)
        // The complete listener runs whether the chain succeeds or fails.
        fetchTask.onSuccessTask(mRemoteConfig.executor, configContinuation).addOnCompleteListener(k_2())

        // The new instance is discarded, so its constructor is all that runs here.
        StartupHook()

        ThemeManager.Holder.INSTANCE.attach(this)
        val dictionaryManager = DictionaryManager.getInstance(this)
        // Dictionary loading runs on the manager's own executor, off this thread.
        dictionaryManager.executor.execute(DictionaryLoadTask(dictionaryManager))

        // The patcher is posted to run 10000 ms, or 10 seconds, after startup.
        AppContextHolder.getInstance().getMainHandler().postDelayed(SystemCompatPatcher(), 10000L)

        val serviceLocator = ServiceLocator.instance
        // Each service type goes to its own handler with its own what code, 2001 for settings and
        // 2002 for state.
        val settingMessage = Message()
        settingMessage.what = 2001
        settingMessage.obj = ServiceType.SERVICE_SETTING
        serviceLocator.settingHandler.sendMessage(settingMessage)
        val stateMessage = Message()
        stateMessage.what = 2002
        stateMessage.obj = ServiceType.SERVICE_STATE
        serviceLocator.stateHandler.sendMessage(stateMessage)
    }

    /**
     * Both memory callbacks only pass through to the framework and free nothing of their own.
     */
    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }

    companion object {
        private const val TAG = "AppMain"

        init {
            // Forces static initialization of these appcompat classes when App is loaded
            AppCompatDelegate.getDefaultNightMode()
            VectorEnabledTintResources.isCompatVectorFromResourcesEnabled()
        }

        // Called as App.getInstance() and App.getContext() from Java and Kotlin alike; the
        // context property stays for the Kotlin callers that read it.
        @JvmStatic
        fun getInstance(): App? = mInstance
        /**
         * Null until onCreate runs; getInstance returns null before then, while getContext throws.
         */
        private var mInstance: App? = null
        /**
         * The JvmName keeps this getter from clashing on the JVM with the getContext() function
         * below, which has the same signature.
         */
        val context: Context?
            @JvmName("contextOrNull") get() = mInstance

        // Callers use the context as present; it is set at the start of onCreate.
        @JvmStatic
        fun getContext(): Context = mInstance!!
    }
}
