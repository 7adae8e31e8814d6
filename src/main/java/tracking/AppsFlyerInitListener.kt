package tracking

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.bralerix.plugin.manager.App

/**
 * Conversion listener given to AppsFlyer at startup: keeps the install's attribution in
 * AppsFlyerReporter.attributes and routes a deferred deep link of a first non-organic launch,
 * unless the deep-link handler has already routed it.
 */
class AppsFlyerInitListener(private val app: App) : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        if (conversionData == null) return
        AppsFlyerReporter.attributes = conversionData
        if (conversionData["af_status"]?.toString() != "Non-organic") return
        if (conversionData["is_first_launch"]?.toString() != "true") return
        if (AppsFlyerReporter.deferredProcessed) {
            // The deep-link handler already routed this link.
            AppsFlyerReporter.deferredProcessed = false
            return
        }
        val screen = (conversionData["deep_link_value"] ?: conversionData["fruit_name"])?.toString()
        if (screen.isNullOrEmpty()) return
        AppsFlyerReporter.deferredProcessed = true
        AppsFlyerReporter.routeToActivity(app, screen, null)
    }

    override fun onConversionDataFail(error: String?) {
        Log.e("AppsFlyerReporter", "onConversionDataFail: $error")
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        Log.d("AppsFlyerReporter", "onAppOpenAttribution: $attributionData")
    }

    override fun onAttributionFailure(error: String?) {
        Log.e("AppsFlyerReporter", "onAttributionFailure: $error")
    }
}
