/*
 * Helpers for the Google mobile ads SDK: converting ad values to dollars, pricing a loaded ad onto
 * an AdInstance, mapping AdChoices positions and formatting load and show errors as text.
 */
package ads.util

import android.util.Log
import ads.admob.CreateLoadPriceLogMessage
import ads.model.AdInstance
import ads.revenue.reflection.AdMobLoadPrice
import valtara.admob.floorprobe.AdMobFloorProbePriceBuilder
import valtara.ui.DebugFlags
import com.google.android.libraries.ads.mobile.sdk.common.Ad
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.kk.valtara.cache.AdPrice

/**
 * Divides by one million, e.g. 2500000 gives 2.5; a null value gives 0.0.
 */
fun getRevenueUsd(ad: AdValue?): Double =
    if (ad == null) 0.0 else ad.c() / 1000000.0

fun AdInstance.resolveAdPrice(loadedAd: Ad, responseInfo: ResponseInfo?): AdPrice? {
    val oid = this.oid
    val adUnit = this.adUnit
    return try {
        // substringAfter returns the whole string when the prefix is missing, e.g.
        // "com.google.ads.mediation.foo.Bar" gives "foo.Bar".
        val adapterClassName: String? = responseInfo?.b()?.substringAfter("com.google.ads.mediation.")
        val floorPrice = AdMobFloorProbePriceBuilder.toAdPrice(oid, adUnit, responseInfo)
        AdMobLoadPrice
            .create(loadedAd, responseInfo, adUnit, adapterClassName, floorPrice)
            .adPrice
    } catch (e: Throwable) {
        // Any failure while pricing yields null instead of throwing; it is logged only while debug
        // flags are on.
        if (DebugFlags.enabled) {
            Log.e("ValtaRa", CreateLoadPriceLogMessage(0, oid, e).invoke() as String)
        }
        null
    }.also { price ->
        val revenueUsd = price?.revenuePerImpressionUSD
        // Revenue is set only when both the price and its per-impression value exist.
        if (revenueUsd != null) {
            setRevenue(revenueUsd)
        }
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", PriceLogMessage(this, price, revenueUsd).invoke())
        }
    }
}

/**
 * Position 1, null and any other value fall back to TOP_RIGHT.
 */
fun toAdChoicesPlacement(position: Int?): AdChoicesPlacement = when (position) {
    0 -> AdChoicesPlacement.TOP_LEFT
    3 -> AdChoicesPlacement.BOTTOM_LEFT
    2 -> AdChoicesPlacement.BOTTOM_RIGHT
    else -> AdChoicesPlacement.TOP_RIGHT
}

/**
 * A null error prints null for both parts instead of failing.
 */
fun describeLoadError(error: LoadAdError?): String =
    "message: ${error?.b()}, response : ${error?.c()}"

fun describeFullScreenError(error: FullScreenContentError?): String =
    "code: ${error?.a()}, message: ${error?.c()}"
