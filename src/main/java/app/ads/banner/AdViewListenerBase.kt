/*
 * Logs every MAX ad view callback under the "ValtaRa" tag, but only while DebugFlags.enabled is
 * set. Each message comes from building a helper object and invoking it, so no message work
 * happens when logging is off. The load, load-failure and click callbacks stay open so the loaders
 * and LoadedBannerAd can add their own handling. Those overrides call super first to keep the log
 * line.
 */
package app.ads.banner

import valtara.ui.DebugFlags
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.kk.valtara.tradplus.ad.banner.BannerClickLogger
import com.kk.valtara.tradplus.ad.banner.BannerDisplayFailLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.MaxAdHiddenLogMessage
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DisplayOrAutoLoadLogMessage
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ExpandOrDispatchLogMessage
import com.unity3d.services.core.di.MaxAdLoadedLogMessage
import com.unity3d.services.core.di.f0_2

/** Base MAX ad view listener that logs each callback when debug logging is enabled. */
abstract class AdViewListenerBase(val oid: String) : MaxAdViewAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        if (DebugFlags.enabled) Log.d("ValtaRa", MaxAdLoadedLogMessage(1, this, ad).invoke())
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        if (DebugFlags.enabled) Log.d("ValtaRa", loadFailedLogMessage(this, adUnitId, error))
    }

    /**
     * Display, display-failure, hide, expand and collapse are final, so subclasses cannot react to
     * them; these events are only logged.
     */
    final override fun onAdDisplayed(ad: MaxAd) {
        if (DebugFlags.enabled) Log.d("ValtaRa", DisplayOrAutoLoadLogMessage(3, this, ad).invoke())
    }
    final override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        if (DebugFlags.enabled) Log.d("ValtaRa", BannerDisplayFailLogger(this, ad, error, 1).invoke())
    }

    override fun onAdClicked(ad: MaxAd) {
        if (DebugFlags.enabled) Log.d("ValtaRa", BannerClickLogger(1, this, ad).invoke())
    }

    final override fun onAdHidden(ad: MaxAd) {
        if (DebugFlags.enabled) Log.d("ValtaRa", MaxAdHiddenLogMessage(1, this, ad).invoke())
    }

    final override fun onAdExpanded(ad: MaxAd) {
        if (DebugFlags.enabled) Log.d("ValtaRa", ExpandOrDispatchLogMessage(this, 2).invoke())
    }

    final override fun onAdCollapsed(ad: MaxAd) {
        if (DebugFlags.enabled) Log.d("ValtaRa", f0_2(this, 5).invoke())
    }
}
