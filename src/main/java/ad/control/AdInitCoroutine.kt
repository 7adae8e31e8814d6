package ad.control

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.fragment.app.FragmentActivity
import ad.source.AdSourceRegistry
import app.ads.jallevan.AdReportRegistry
import com.applovin.sdk.AppLovinSdk
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.kk.valtara.tradplus.TradPlus
import com.kk.valtara.tradplus.TradPlusAdHelper
import com.kk.valtara.tradplus.TradPlusInitOptions
import com.kk.valtara.tradplus.TradPlusOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remoteconfig.RemoteConfigStore

/**
 * The init coroutine AdManager.initialize launches once per process: it hands the reporters to
 * the networks, registers the native style factories, starts AdMob, AppLovin and TradPlus (each sets its flag and calls
 * notifySdkInitialized when done), then loads the ad config off the main thread and follows later
 * remote config changes.
 */
suspend fun AdInitCoroutine(context: Context, activity: FragmentActivity) {
    if (AdManager.isDebug) {
        Log.i("ValtaRa:", " AdManager:  initial(): start, activity=$activity")
    }
    AdReportRegistry.reporter = AdReporter.revenueListener

    NativeStyleFactories.registerAll()

    val admobAppId = metaData(context, "com.google.android.gms.ads.APPLICATION_ID")
    MobileAds.initialize(context, InitializationConfig.Builder(admobAppId).build()) {
        if (AdManager.isDebug) {
            Log.i("ValtaRa:", " AdManager:  initAdMob: ------------Initialized----------------")
        }
        AdManager.admobInitialized.set(true)
        AdManager.notifySdkInitialized()
    }

    // An AppLovin failure must not stop the other networks or the config.
    try {
        val appLovin = AppLovinSdk.getInstance(context)
        appLovin.setMediationProvider("max")
        appLovin.initializeSdk { ApplovinInitCallback().onInitialized() }
    } catch (t: Throwable) {
        Log.e("ValtaRa:", " AdManager:  initApplovinSdk failed: $t")
    }

    // No TradPlus app id is bundled unless the manifest names one; a blank id ends in
    // TradPlusInitListener.onError, which still marks the attempt finished.
    val tradPlusAppId = metaData(context, "tradplus_app_id")
    // The scenes load through the registered sources; TradPlus reports to AdReporter.
    AdSourceRegistry.sources.add(
        TradPlus(TradPlusOptions.builder().setReportEventListener(AdReporter.tradPlusListener).build())
    )
    TradPlusAdHelper.initialize(
        context,
        TradPlusInitOptions.Builder(tradPlusAppId).build(),
        TradPlusInitListener()
    )

    withContext(Dispatchers.IO) {
        AdManager.updateAds()
    }
    AdManager.configInitialized.set(true)
    RemoteConfigStore.addChangeListener(AdManager.remoteConfigListener)
    AdManager.notifySdkInitialized()
}

private fun metaData(context: Context, key: String): String =
    try {
        context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(key) ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
