package ads.util

import ads.model.AdInstance
import com.google.android.libraries.ads.mobile.sdk.common.Ad
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.kk.valtara.cache.AdPrice

/**
 * The ad helpers of AdHelper.kt under the name their callers use (`AdHelper.x(...)`, static from
 * Java).
 */
object AdHelper {

    @JvmStatic
    fun getRevenueUsd(ad: AdValue?): Double = ads.util.getRevenueUsd(ad)

    @JvmStatic
    fun resolveAdPrice(instance: AdInstance, loadedAd: Ad, responseInfo: ResponseInfo?): AdPrice? =
        instance.resolveAdPrice(loadedAd, responseInfo)

    @JvmStatic
    fun toAdChoicesPlacement(position: Int?): AdChoicesPlacement = ads.util.toAdChoicesPlacement(position)

    @JvmStatic
    fun describeLoadError(error: LoadAdError?): String = ads.util.describeLoadError(error)

    @JvmStatic
    fun describeFullScreenError(error: FullScreenContentError?): String = ads.util.describeFullScreenError(error)
}
