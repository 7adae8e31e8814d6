package app.ads.banner

import valtara.ui.DebugFlags
import taltatec.EmbeddedAdListener
import ads.max.MaxAdUtils
import ads.model.EmbeddedAd
import ads.report.MaxReport
import ads.show.ShowParams
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.impl.sdk.ad.l_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution

/**
 * Wrapper around a loaded MAX ad view, produced by the banner, inline banner and MREC loaders.
 *
 * [show] removes any previously shown view, sets the current one as the sole child, and applies the
 * auto-refresh policy from [ShowParams.bannerAutoRefresh].
 */
class LoadedBannerAd(
    val adView: MaxAdView,
    oid: String,
    adUnit: AdUnit,
    initialAttribution: AdAttribution,
) : EmbeddedAd(oid, adUnit) {

    override val adFormat: Int
        get() = 6

    init {
        updateAttribution(initialAttribution)
    }

    override fun show(parent: FrameLayout, params: ShowParams?, listener: EmbeddedAdListener?) {
        // Clearing the container first leaves the ad view as its only child, even if another ad
        // was shown in it before.
        parent.removeAllViews()
        // A view can only have one parent at a time, so detach the ad view from any previous
        // container before adding it here.
        (adView.parent as? ViewGroup)?.removeView(adView)

        // Listeners are attached on every show, because the loaders clear theirs once loading
        // finishes.
        adView.setRevenueListener(l_2(this, 3))
        adView.setListener(object : AdViewListenerBase(oid) {
            override fun onAdClicked(ad: MaxAd) {
                super.onAdClicked(ad)
                listener?.onEmbeddedAdClicked(attribution)
                MaxAdUtils.notifyPrimary(
                    MaxReport(reportOid, adFormat, adUnit.value, attribution, ad),
                )
            }
        })

        parent.visibility = View.VISIBLE
        parent.addView(adView)
        // The MREC loader leaves the view GONE after loading, so it has to be made visible here.
        adView.visibility = View.VISIBLE

        // With no params, auto-refresh stays off.
        val autoRefresh = params?.bannerAutoRefresh ?: false
        if (DebugFlags.enabled) Log.i("ValtaRa", showLogMessage(this, autoRefresh, params))
        // Every loader stops auto-refresh after loading, so it runs again only if the show params
        // ask for it.
        if (autoRefresh) adView.startAutoRefresh() else adView.stopAutoRefresh()
    }

    override fun onDestroyed() {
        adView.destroy()
    }
}
