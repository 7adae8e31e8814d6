/*
 * Chooses the revenue price attached to a loaded AdMob ad and keeps it beside the reflection
 * outcome. create reads two ad unit flags and runs the extractor only on the reflection branch. It
 * turns thrown errors into an ACCESS_ERROR result and prefers a reflected USD figure over the
 * caller's anyPrice.
 */
package ads.revenue.reflection

import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.Ad
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.kk.valtara.cache.AdPrice
import com.kk.valtara.config.AdUnit

/**
 * status stays null when reflection was skipped; adPrice is null whenever no USD value was
 * reflected and anyPrice itself was null.
 */
class AdMobLoadPrice(
    val status: ReflectionPriceResult?,
    val adPrice: AdPrice?
) {
    override fun toString(): String {
        return "AdMobLoadPrice(" +
            "status=${status?.status}, " +
            "reflectionUSD=${status?.revenueUsd()}, " +
            "selectedUSD=${adPrice?.revenuePerImpressionUSD})"
    }

    companion object {
        /**
         * Builds the price at load time.
         * When price reflection is enabled for the ad unit and preloading is off, the price is read
         * from the ad by reflection; if that yields no value, or reflection is not used, [anyPrice] is kept.
         */
        fun create(
            adObject: Ad,
            responseInfo: ResponseInfo?,
            adUnit: AdUnit,
            networkName: String?,
            anyPrice: AdPrice?
        ): AdMobLoadPrice {
            // The isLoggable guard skips building the message string when DEBUG logging is off for
            // the tag.
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", "AdMob load price: adUnit=${adUnit.value}, anyPrice=$anyPrice")
            }
            val adUnitId = adUnit.value
            val useReflection = adUnit.isAdMobPriceReflectionEnabled
            val preloadEnable = adUnit.preLoadEnable

            val loadPrice: AdMobLoadPrice = when {
                // Both conditions must hold, so reflection on with preloading on falls to the else
                // branch and leaves status null.
                useReflection && !preloadEnable -> {
                    val status = extractReflectionResult(adObject, responseInfo)
                    val usd = status.revenueUsd()
                    val price = if (usd != null) {
                        // A null or blank networkName becomes AdMob, and the extras mark the price
                        // as reflection-derived along with the SDK version the result carries.
                        AdPrice(
                            source = "AdMob",
                            adUnitId = adUnitId,
                            networkName = if (networkName.isNullOrBlank()) "AdMob" else networkName,
                            revenuePerImpressionUSD = usd,
                            extras = mapOf(
                                "valtara_price_proxy" to "admob_reflection",
                                "reflection_sdk_version" to status.sdkVersion
                            )
                        )
                    } else {
                        anyPrice
                    }
                    AdMobLoadPrice(status, price)
                }
                else -> AdMobLoadPrice(null, anyPrice)
            }
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d(
                    "ValtaRa",
                    "AdMob load price result: status=${loadPrice.status?.status}, anyPrice=$anyPrice, adUnit=${adUnit.value}"
                )
            }
            return loadPrice
        }

        /**
         * Keeps create from throwing when reflection fails: an Exception, or a LinkageError such
         * as NoClassDefFoundError, becomes ACCESS_ERROR holding only the thrown type's simple
         * name.
         */
        private fun extractReflectionResult(
            ad: Ad,
            responseInfo: ResponseInfo?
        ): ReflectionPriceResult = try {
            AdMobPriceExtractor.extractResult(ad, responseInfo)
        } catch (e: Exception) {
            ReflectionPriceResult(
                status = ReflectionPriceResult.Status.ACCESS_ERROR,
                exceptionClass = e::class.java.simpleName
            )
        } catch (e: LinkageError) {
            ReflectionPriceResult(
                status = ReflectionPriceResult.Status.ACCESS_ERROR,
                exceptionClass = e::class.java.simpleName
            )
        }
    }
}
