/*
 * Acts as the MAX ad source: it picks a loader class from each ad unit's format and wraps
 * supported units for showing. adLoader switches on adUnit.format and builds every loader from the
 * same AdUnitRequest of the request's oid, ad unit and delegate oid, passing the request's
 * listener straight through. adShower checks the format against SUPPORTED_FORMATS; supported units
 * get a MaxAdWrapper, and any other unit is reported as a failure and gets null. For a format
 * outside that list, adLoader still returns a MainThreadAdLoader while adShower returns null.
 */
package ads.max

import ad.source.AdSource
import ad.source.AdSourceRegistry
import ad.source.AdSourceRequest
import ads.request.AdLoader
import ads.request.AdUnitRequest
import ads.request.MainThreadAdLoader
import ads.rewarded2.RewardedAdLoader
import taltatec.AdLogger
import app.ads.banner.MaxBannerLoader
import app.ads.banner.MaxInlineBannerLoader
import app.ads.banner.MaxMrecLoader
import app.ads.interstitial2.InterstitialLoader
import app.appopen.AppOpenAdLoader
import app.nativead.MaxNativeAdUnit
import taltatec.AdEventListener
import ads.state.AdUnitState

class MaxAdLoaderFactory : AdSource {
    override val name = "MAX"
    override fun adLoader(request: AdSourceRequest): AdLoader {
        val adUnit = request.adUnit
        val format = adUnit.format
        val sources = AdSourceRegistry.sources
        // Each branch matches one entry of SUPPORTED_FORMATS, so a format added here and not to
        // that list can be loaded but is refused by adShower.
        return when (format) {
            0 -> InterstitialLoader(AdUnitRequest(request.oid, adUnit, request.delegateOid), request.adUnitListener)
            1 -> RewardedAdLoader(AdUnitRequest(request.oid, adUnit, request.delegateOid), request.adUnitListener)
            2 -> AppOpenAdLoader(AdUnitRequest(request.oid, adUnit, request.delegateOid), request.adUnitListener)
            // Formats 4 and 5 share MaxNativeAdUnit and differ only in the boolean third argument.
            4 -> MaxNativeAdUnit(AdUnitRequest(request.oid, adUnit, request.delegateOid), request.adUnitListener, false)
            5 -> MaxNativeAdUnit(AdUnitRequest(request.oid, adUnit, request.delegateOid), request.adUnitListener, true)
            6 -> MaxBannerLoader(AdUnitRequest(request.oid, adUnit, request.delegateOid), request.adUnitListener)
            7 -> MaxMrecLoader(AdUnitRequest(request.oid, adUnit, request.delegateOid), request.adUnitListener)
            8 -> MaxInlineBannerLoader(AdUnitRequest(request.oid, adUnit, request.delegateOid), request.adUnitListener)
            else -> MainThreadAdLoader("MAX", AdUnitRequest(request.oid, adUnit, request.delegateOid),request.adUnitListener)
        }
    }

    override fun adShower(request: AdSourceRequest): AdEventListener? {
        val adUnit = request.adUnit
        val adFormat: Int = adUnit.format
        val supportedFormats = SUPPORTED_FORMATS
        val supported = supportedFormats.contains(adFormat)
        val oid: String = request.oid
        val listener: AdLogger = request.adUnitListener
        val oid2: String? = request.delegateOid
        if (!supported) {
            // The failure record carries error code 3, the unit's format in the message and the
            // delegate oid, and no wrapper is built.
            listener.logAdFailure(
                AdUnitState.builder(oid, adUnit).setErrorCode(3)
                    .setErrorMsg("Max (13.6.3.15.21) Unsupported for ${adUnit.format} Ad Format")
                    .setDelegateOid(oid2).build()
            )
            return null
        }
        return MaxAdWrapper(oid, adUnit, listener, oid2)
    }

    companion object {
        /**
         * Order doesn't matter here, since adShower only checks membership with contains.
         */
        val SUPPORTED_FORMATS = listOf(0, 1, 4, 5, 6, 7, 8, 2)
    }
}
