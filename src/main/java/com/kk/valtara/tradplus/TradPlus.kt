/*
 * Adapts the TradPlus ad network to the AdSource contract. Construction pushes the options' native
 * styles, revenue listener and native interceptor into the shared TradPlusAdHelper singleton, so a
 * later instance replaces an earlier one's settings. adLoader maps the request's integer format to
 * a format-specific loader and falls back to MainThreadAdLoader for unknown formats. adShower
 * checks the same format against supportedAdFormats and either logs a failure and returns null, or
 * returns a TradPlusShower.
 */
package com.kk.valtara.tradplus

import ads.request.AdLoader
import ads.request.AdUnitRequest
import ads.request.MainThreadAdLoader
import taltatec.AdEventListener
import ad.source.AdSource
import ad.source.AdSourceRequest
import ads.state.AdUnitState
import com.kk.valtara.tradplus.ad.appopen.TradPlusAppOpenLoader
import com.kk.valtara.tradplus.ad.banner.TradPlusBannerLoader
import com.kk.valtara.tradplus.ad.interstitial.TradPlusInterstitialLoader
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdLoader
import com.kk.valtara.tradplus.ad.rewarded.TradPlusRewardLoader

class TradPlus(options: TradPlusOptions) : AdSource {

    companion object {
        // Ad formats that have a dedicated loader in adLoader()
        private val supportedAdFormats = listOf(0, 1, 3, 4, 5, 6, 7, 8, 2)

        private fun isSupported(format: Int): Boolean {
            return supportedAdFormats.contains(format)
        }
    }

    /**
     * These three calls overwrite process-wide state in TradPlusAdHelper rather than per-instance
     * fields.
     */
    init {
        TradPlusAdHelper.initOptions(options.nativeOptions)
        TradPlusAdHelper.registerRevenueEventListener(options.revenueEventListener)
        TradPlusAdHelper.registerNativeInterceptor(options.nativeInterceptor)
    }

    override fun create() {}

    override val name: String
        get() = "TradPlus"

    fun getVersionName(): String {
        // Returned verbatim and embedded in the unsupported-format error message built by
        // adShower.
        return "16.7.0.1.15.21"
    }

    override fun adLoader(request: AdSourceRequest): AdLoader {
        val format = request.adUnit.format
        // A fresh AdUnitRequest is built on every call, carrying oid, adUnit and delegateOid.
        val adUnitRequest = buildAdUnitRequest(request)
        val listener = request.adUnitListener

        // Formats 1 and 3 share the reward loader, and 6 to 8 share the banner loader; 4 and 5
        // both get a native loader, but the trailing true flag is passed only for 5.
        return when (format) {
            0 ->
                TradPlusInterstitialLoader(adUnitRequest, listener)

            1, 3 ->
                TradPlusRewardLoader(adUnitRequest, listener)

            2 ->
                TradPlusAppOpenLoader(adUnitRequest, listener)

            5 ->
                TradPlusNativeAdLoader(adUnitRequest, listener, true)

            4 ->
                TradPlusNativeAdLoader(adUnitRequest, listener)

            6, 7, 8 ->
                TradPlusBannerLoader(adUnitRequest, listener)

            else ->
                MainThreadAdLoader(name, adUnitRequest, listener)
        }
    }

    override fun adShower(request: AdSourceRequest): AdEventListener? {
        val oid = request.oid
        val adUnit = request.adUnit
        val adFormat = adUnit.format
        val listener = request.adUnitListener
        val delegateOid = request.delegateOid

        // A format outside the list, for example 9, produces a failure with error code 3 naming
        // the format and version, and no shower is returned.
        if (!isSupported(adFormat)) {
            listener.logAdFailure(
                AdUnitState.builder(oid, adUnit)
                    .setErrorCode(3)
                    .setErrorMsg("TradPlus (${getVersionName()}) Unsupported for $adFormat Ad Format")
                    .setDelegateOid(delegateOid)
                    .build()
            )
            return null
        }

        return TradPlusShower(oid, adUnit, listener, delegateOid)
    }

    /**
     * Copies the request's three identifiers unchanged into a new AdUnitRequest.
     */
    fun buildAdUnitRequest(request: AdSourceRequest): AdUnitRequest {
        return AdUnitRequest(
            request.oid,
            request.adUnit,
            request.delegateOid
        )
    }

    fun destroy() {
    }
}
