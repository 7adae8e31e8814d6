package com.kk.valtara.max.ad.nativeinter

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.model.FullscreenAd2
import ads.show.ShowParams
import ads.state.DefaultsHolder
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdLayoutHelper
import app.nativeevents.NativeAdClickListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution
import com.kk.valtara.tradplus.ad.nativeinter.TradPlusNativeInterAdActivity
import com.kk.valtara.tradplus.ad.nativeinter.TradPlusNativeInterAdShow
import taltatec.FullscreenAdListener

/**
 * A MAX native ad loaded by MaxNativeAdUnit and shown as an interstitial: the bound
 * [nativeAdView] fills the native interstitial activity, with its skip button.
 */
class MaxNativeInterAd(
    val nativeAdView: MaxNativeAdView,
    private val loader: MaxNativeAdLoader,
    val maxAd: MaxAd,
    oid: String,
    adUnit: AdUnit,
    initialAttribution: AdAttribution,
) : FullscreenAd2(
    ad = maxAd,
    oid = oid,
    adUnit = adUnit,
), TradPlusNativeInterAdShow {

    /** The layout the view was bound with. */
    var impressionTracker: NativeAdLayoutConfig? = null

    var isAdShown = false

    /** Extra media settings of the show; MAX ads have none. */
    var mediaConfig: DefaultsHolder? = null

    /** The listener of the current show; told of clicks, the show and the close. */
    var adEvent: FullscreenAdListener? = null

    private var showParams: ShowParams? = null

    override val adFormat: Int get() = 5

    init {
        updateAttribution(initialAttribution)
    }

    override fun show(activity: Activity, showParams: ShowParams?, listener: FullscreenAdListener) {
        adEvent = listener
        this.showParams = showParams
        val style = adUnit.adStyle
        val intent = TradPlusNativeInterAdActivity.newIntent(
            context = activity, listener = this,
            skipDuration = style.skipDuration,
            skipAdvance = style.isEnabledSkipAdvance(),
        )
        try {
            activity.startActivity(intent)
        } catch (t: Throwable) {
            TradPlusNativeInterAdActivity.clearListener(this)
            onAdShowFailed(t.message ?: "MAX Native Interstitial Activity start failed")
        }
    }

    override fun onAdShow(adContainer: FrameLayout) {
        if (!isValid()) {
            adEvent?.onAdFailedToShow(400, "MAX Native Interstitial ad is not ready", getWrapperDelegateShowParams(showParams))
            return
        }
        adContainer.removeAllViews()
        (nativeAdView.parent as? ViewGroup)?.removeView(nativeAdView)
        // The loader's listener was cleared when loading finished, so clicks are listened for here.
        loader.setNativeAdListener(NativeAdClickListener(this))
        NativeAdLayoutHelper(nativeAdView).apply(adUnit.adStyle, false, null, null)
        adContainer.addView(nativeAdView)
        isAdShown = true
        adEvent?.onAdShowed(getWrapperDelegateShowParams(showParams))
    }

    override fun onAdShowFailed(errorMsg: String) {
        adEvent?.onAdFailedToShow(403, errorMsg, getWrapperDelegateShowParams(showParams))
    }

    override fun onDestroy() {
        // The close is told before destroy(), while the listener is still set.
        adEvent?.onAdClosed(getWrapperDelegateShowParams(showParams))
        destroy()
    }

    override fun onDestroyed() {
        (nativeAdView.parent as? ViewGroup)?.removeView(nativeAdView)
        adEvent = null
        showParams = null
        loader.setNativeAdListener(null)
        loader.destroy(maxAd)
        loader.destroy()
    }
}
