/*
 * Runs startup work on the caller's thread. It launches each initializer in its own coroutine on
 * the given scope, then in order sets up AppsFlyer and the font center, records the stored version
 * code in AppVersionState, opens an install-referrer connection on fresh installs, saves the
 * advertising id and installs the image-loader factory. Everything after the launches is
 * synchronous, so the blocking advertising-id lookup holds up the caller.
 */
package app.startup

import app.bootstrap.AppContextHolder
import app.init.FacebookInitializer
import app.init.Initializer
import com.android.installreferrer.api.InstallReferrerClient
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.bralerix.modularization.Font
import com.bralerix.plugin.manager.App
import com.bralerix.utils.app.FileUtils
import com.bralerix.utils.app.PrefUtils
import coil3.SingletonImageLoader
import di3.AppImageLoader
import di3.SafeImageLoaderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import tracking.AppsFlyerInitListener
import tracking.AppsFlyerReporter
import tracking.RequestListener

/**
 * IO-thread initialization: initializers, AppsFlyer, Font, app version, install referrer,
 * advertising id and the singleton image loader.
 */
internal class AppInitIoJob(
    private val scope: CoroutineScope,
    private val app: App,
) {
    fun run() {
        // IO: Initializer chain
        val initializers: List<Initializer> = listOf(
            FacebookInitializer(),
        )
        // Each initializer is launched without being awaited, so it runs alongside the rest of run
        // and its result is never collected.
        initializers.forEach { init ->
            scope.async {
                init.init(app)
                true
            }
        }

        // AppsFlyer + Font
        if (!AppsFlyerReporter.enabled) {
            val mAppsflyer = AppsFlyerLib.getInstance()
            mAppsflyer.init("YOUR_APPSFLYER_DEV_KEY", AppsFlyerInitListener(app), app)
            mAppsflyer.setAppInviteOneLink("YOUR_ONELINK_ID")
            mAppsflyer.subscribeForDeepLink(AppsFlyerReporter.DeepLinkHandler(app))
            mAppsflyer.start(app.applicationContext, "YOUR_APPSFLYER_DEV_KEY", RequestListener())
        }

        if (Font.isSupport()) {
            try {
                Font.getInstance().initFontCenter("YOUR_FONT_CENTER_APP_KEY", app)
                val fontFolder = FileUtils.getDir(app, "fonts").absolutePath
                Font.getInstance().setFontFolder(fontFolder)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // App Version — a stored version code of 0 means a fresh install
        var versionCode = AppVersionState.cachedVersionCode
        // -1 means nothing has been read yet in this process, and a missing preference defaults to
        // 0. A first launch therefore gives 0 and isFreshInstall true, while a later run in the
        // same process reuses the cached value instead of rereading the 688 written below.
        if (versionCode == -1) versionCode = PrefUtils.getInt("PREF_APP_VERSIONCODE", 0)
        AppVersionState.cachedVersionCode = versionCode
        AppVersionState.isFreshInstall = versionCode == 0
        // This is written only after the read above, otherwise the fresh-install check would see
        // this value.
        PrefUtils.putInt("PREF_APP_VERSIONCODE", 688)

        // Referrer — only for fresh installs
        if (AppVersionState.isFreshInstall == true) {
            val referrer = ReadAppReferrer()
            try {
                referrer.client = InstallReferrerClient.newBuilder(
                    AppContextHolder.getInstance().context,
                ).build()
                referrer.client?.startConnection(referrer.listener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Google AD ID (blocking — but on IO thread, not Main)
        try {
            val gaid = PrefUtils.getString("pref_ga_id", "")!!
            // Only an empty stored id triggers the blocking lookup, so once an id is saved later
            // runs skip it.
            if (gaid.length <= 0) {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(app)
                adInfo.id?.let { PrefUtils.putString("pref_ga_id", it) }
            }
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }

        // Coil safe init
        if (AppImageLoader.copyInProgress.compareAndSet(false, true)) {
            SingletonImageLoader.setSafe(SafeImageLoaderFactory())
        }
    }
}
