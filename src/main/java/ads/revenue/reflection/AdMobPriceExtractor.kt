package ads.revenue.reflection

import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.Ad
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

/**
 * Reads an AdMob ad's revenue by reflection with the rules of the running SDK version. Without
 * rules for that version the result is NOT_FOUND with reason UNSUPPORTED_SDK_VERSION.
 */
internal object AdMobPriceExtractor {

    fun extractResult(ad: Ad, responseInfo: ResponseInfo?): ReflectionPriceResult {
        val sdkVersion = MobileAds.Companion().a().toString()
        return extractResult(sdkVersion, listOf(ad, responseInfo))
    }

    fun extractResult(sdkVersion: String, roots: List<Any?>): ReflectionPriceResult {
        val rules = ReflectionRulesFactory.rulesForVersion(sdkVersion)
            ?: return ReflectionPriceResult(
                status = ReflectionPriceResult.Status.NOT_FOUND,
                sdkVersion = sdkVersion,
                exceptionClass = "UNSUPPORTED_SDK_VERSION"
            )
        val debug = Log.isLoggable("ValtaRa", Log.DEBUG)
        val diagnostics: MutableList<String>? = if (debug) ArrayList() else null
        val result = ObjectSearch().Session(rules, diagnostics).search(roots)
        if (debug) {
            diagnostics?.forEach { Log.d("ValtaRa", "AdMobRevenueInspector $it") }
        }
        return result
    }
}

/** Most diagnostics lines one search keeps; later ones are dropped (the summary is always added). */
internal const val MAX_DIAGNOSTICS = 200

internal fun MutableList<String>.addBounded(entry: String) {
    if (size < MAX_DIAGNOSTICS) add(entry)
}
