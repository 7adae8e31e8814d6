/*
 * Maps an ad unit's integer format to the AdMob loader that fetches it, and to a callback adapter
 * that reports show events. Both methods read the same AdSourceRequest fields: oid, adUnit,
 * adUnitListener and delegateOid. adLoader always returns a loader, and any format it does not
 * list falls back to a MainThreadAdLoader. adShower instead logs a failure state and returns null
 * for any format outside supportedFormats.
 */
package ads.admob

import ads.request.AdLoader
import ads.request.AdUnitRequest
import ads.request.MainThreadAdLoader
import taltatec.AdEventListener
import ad.source.AdSource
import ad.source.AdSourceRequest
import ads.state.AdUnitState
import peldero.AppOpenAdLoader
import ads.banner.AdMobBannerLoader
import ads.banner.AdMobInlineBannerLoader
import app.ads.interstitial.AdMobInterstitialLoader
import ads.nativeshow.AdMobNextGenNativeLoader
import ads.rewarded.RewardedInterstitialLoader
import ads.rewarded.RewardedVideoLoader

class AdMobAdapter : AdSource {

    override val name: String
        get() = "AdMob"

    override fun adLoader(request: AdSourceRequest): AdLoader {
        val unit = request.adUnit
        val format = unit.format
        val adRequest = AdUnitRequest(request.oid, unit, request.delegateOid)
        val listener = request.adUnitListener
        return when (format) {
            0 ->
                AdMobInterstitialLoader(adRequest, listener)
            1 ->
                RewardedVideoLoader(adRequest, listener)
            2 ->
                AppOpenAdLoader(adRequest, listener)
            3 ->
                RewardedInterstitialLoader(adRequest, listener)
            4 ->
                AdMobNextGenNativeLoader(adRequest, listener, false)
            // Formats 4 and 5 share AdMobNextGenNativeLoader and differ only in its boolean third
            // argument.
            5 -> AdMobNextGenNativeLoader(
                adRequest,
                listener,
                true
            )
            // Formats 6 and 7 both use the same AdMobBannerLoader.
            6,
            7 ->
                AdMobBannerLoader(adRequest, listener)
            8 ->
                AdMobInlineBannerLoader(adRequest, listener)
            else -> {
                MainThreadAdLoader("AdMob", adRequest, listener)
            }
        }
    }

    override fun adShower(request: AdSourceRequest): AdEventListener? {
        val unit = request.adUnit
        val format = unit.format
        // For example, format 9 builds a state with errorCode 3, hands it to logAdFailure and
        // gives the caller no shower.
        if (format !in supportedFormats) {
            val state = AdUnitState.builder(request.oid, unit).run {
                errorCode = 3
                errorMsg = "Admob (1.3.1.15.21) Unsupported for $format Ad Format"
                delegateOid = request.delegateOid
                build()
            }
            request.adUnitListener.logAdFailure(state)
            return null
        }
        return AdUnitCallbackAdapter(request.oid, unit, request.adUnitListener, request.delegateOid)
    }

    companion object {
        /**
         * Only membership is checked, so order does not matter. It holds exactly the codes 0 to 8
         * that adLoader matches explicitly.
         */
        val supportedFormats: List<Int> = listOf(2, 0, 1, 3, 4, 5, 6, 7, 8)
    }
}
