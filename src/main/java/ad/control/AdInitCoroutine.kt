package ad.control

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.fragment.app.FragmentActivity
import ad.source.AdSourceRegistry
import app.tradplus.style.CommonNativeStyles
import app.ads.jallevan.AdReportRegistry
import com.applovin.sdk.AppLovinSdk
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.kk.valtara.tradplus.TradPlus
import com.kk.valtara.tradplus.TradPlusAdHelper
import com.kk.valtara.tradplus.TradPlusInitOptions
import com.kk.valtara.tradplus.TradPlusOptions
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdOptions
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
    // The scenes load through the registered sources; TradPlus reports to AdReporter and renders
    // its native and native-interstitial ads in the common native styles.
    AdSourceRegistry.sources.add(
        TradPlus(
            TradPlusOptions.builder()
                .setNativeOptions(tradPlusNativeStyles())
                .setReportEventListener(AdReporter.tradPlusListener)
                .build()
        )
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

/**
 * The TradPlus native styles by style id, as TradPlusAdHelper.getOptions looks up an ad style's
 * baseId: the common native styles (CommonNativeStyles).
 */
private fun tradPlusNativeStyles(): Map<String, TradPlusNativeAdOptions> = with(CommonNativeStyles) {
    mapOf(
        "200" to style200, "201" to style201, "203" to style203, "205" to style205, "206" to style206,
        "207" to style207, "208" to style208, "209" to style209, "210" to style210, "211" to style211,
        "213" to style213, "214" to style214, "215" to style215, "216" to style216, "217" to style217,
        "218" to style218, "219" to style219, "220" to style220, "221" to style221, "222" to style222,
        "223" to style223, "224" to style224, "225" to style225, "226" to style226, "227" to style227,
        "228" to style228, "229" to style229, "230" to style230, "231" to style231, "232" to style232,
        "233" to style233, "234" to style234, "235" to style235, "236" to style236, "237" to style237,
        "238" to style238, "239" to style239, "240" to style240, "302" to style302, "304" to style304,
        "305" to style305, "307" to style307, "308" to style308, "309" to style309, "310" to style310,
        "311" to style311, "312" to style312, "313" to style313, "314" to style314, "315" to style315,
        "316" to style316, "317" to style317, "318" to style318, "319" to style319, "320" to style320,
        "321" to style321, "322" to style322, "323" to style323, "324" to style324, "325" to style325,
        "326" to style326, "327" to style327, "400" to style400, "401" to style401, "402" to style402
    )
}

private fun metaData(context: Context, key: String): String =
    try {
        context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(key) ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
