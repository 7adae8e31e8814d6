package tracking

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.gson.Gson
import com.kk.valtara.tradplus.ad.nativead.EventLogDispatcher
import com.bralerix.plugin.manager.App
import java.util.Locale

object AppsFlyerReporter {

    internal fun reportPageEvent(bundle: Bundle?, item: String) {
        val eventName = "rs_detail_page_$item"
        reportEvent(bundle, eventName)
    }

    internal fun reportEvent(bundle: Bundle?, eventName: String) {
        reportSafely("reportEvent", EventLogDispatcher(bundle, eventName))
    }

    // Runs the report and logs any failure instead of propagating it
    fun reportSafely(name: String, block: () -> Any?) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("AppsFlyerReporter", "checkReport: $name: error: ${e.message}")
        }
    }

    internal var enabled = false

    var deferredProcessed = false
    var attributes: Map<String, Any>? = null

    // Deep Linking implementation

    // logic to route to proper Activity
    fun routeToActivity(application: App, activityAsString: String, deepLinkData: DeepLink?) {
        try {
            val upperIt = activityAsString.substring(0, 1).uppercase(Locale.ROOT)
            val lowerIt = activityAsString.substring(1)
            val convertedPage = "$upperIt${lowerIt}Activity"
            val packageName = application.packageName
            val fullActivityName = "$packageName.$convertedPage"
            // a link opens only a screen the manifest exports; one it doesn't declare throws here
            if (!application.packageManager.getActivityInfo(ComponentName(packageName, fullActivityName), 0).exported) return
            val resolvedActivity = Class.forName(fullActivityName)
            val newIntent = Intent(application.applicationContext, resolvedActivity)
            // if there's deeplink data, add it to our intent
            if(deepLinkData != null){
                val deepLinkJson: String = Gson().toJson(deepLinkData)
                newIntent.putExtra("dl_attrs", deepLinkJson)
            }
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application.startActivity(newIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("AppsFlyerReporter", "There's been an error: $e")
        }
    }

    /***** Handle UDL data *****/
    class DeepLinkHandler internal constructor(val application: App) : DeepLinkListener {
        override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
            when (deepLinkResult.status) {
                DeepLinkResult.Status.FOUND -> {
                    Log.d("AppsFlyerReporter", "Deep link found")
                    val deepLinkObj: DeepLink = deepLinkResult.deepLink
                    // Access direct deep link object to get Deep Link Data. In case of an error -> print the error and return.
                    try {
                        Log.d("AppsFlyerReporter", "The DeepLink data is: $deepLinkObj")
                    } catch (e: Exception) {
                        Log.d("AppsFlyerReporter", "DeepLink data came back null")
                        return
                    }
                    // If isDeferred is missing, assume it's a direct deep link so isDeferred is set to false. If isDeferred is a Boolean value - force unwrap it.
                    // If we have a deferred deep link and GCD has already routed it, we can skip this iteration.
                    if (deepLinkObj.isDeferred == true) {
                        Log.d("AppsFlyerReporter", "This is a deferred deep link")
                        if (deferredProcessed) {
                            Log.d("AppsFlyerReporter", "Deferred deep link was already processed by GCD. This iteration can be skipped.")
                            deferredProcessed = false
                            return
                        }
                    } else {
                        Log.d("AppsFlyerReporter", "This is a direct deep link")
                    }
                    // log deep link object and it's content for debug
                    Log.d("AppsFlyerReporter", deepLinkObj.toString())
                    try {
                        // check for deep_link_value
                        var screenToGo: String? = deepLinkObj.deepLinkValue
                        if (screenToGo == null || screenToGo == "") {
                            // if no deep_link_value, fall back to the older fruit_name parameter
                            Log.d("AppsFlyerReporter", "deep_link_value returned null")
                            val oldErrorCheck = deepLinkObj.getStringValue("fruit_name")
                            if (oldErrorCheck == null || oldErrorCheck == "") {
                                Log.d("AppsFlyerReporter", "could not find Fruit name!")
                                return
                            } else {
                                Log.d("AppsFlyerReporter","fruit_name is $oldErrorCheck. This is an old link")
                                screenToGo = oldErrorCheck
                            }
                        }
                        // Else continue with your logic
                        Log.d("AppsFlyerReporter", "The DeepLink will route to: $screenToGo")
                        // set our flag to true, so if GCD runs we won't route them twice
                        deferredProcessed = true
                        // call our router, passing along the user's activity and deep link
                        routeToActivity(application, screenToGo, deepLinkObj)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("AppsFlyerReporter", "There's been an error: $e")
                    }
                }
                DeepLinkResult.Status.NOT_FOUND -> {
                    Log.d("AppsFlyerReporter", "Deep link not found")
                }
                else -> {
                    // any other status means an error occurred
                    Log.d("AppsFlyerReporter", "There was an error getting Deep Link data: ${deepLinkResult.error}")
                }
            }
        }
    }
}
