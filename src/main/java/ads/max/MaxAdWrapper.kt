/*
 * Relays show, close, failure, reward, click and state callbacks for one MAX ad unit to an
 * AdLogger as AdUnitState records. show stores the ad in currentAd and hands this wrapper to the
 * ad as its listener, so later callbacks attach that ad instance. Full-screen shows are logged
 * only when onAdShowed fires, while embedded shows are logged right after ad.show. Full-screen
 * callbacks also update the global AdStatus.isFullScreenShowing flag and the shared shownIds set;
 * embedded callbacks leave both alone.
 */
package ads.max

import adstatus.AdStatus
import android.app.Activity
import android.widget.FrameLayout
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution
import taltatec.AdLogger
import taltatec.EmbeddedAdListener
import taltatec.FullscreenAdListener
import ads.model.AdInstance
import ads.model.EmbeddedAd
import ads.model.FullscreenAd2
import taltatec.AdEventListener
import ads.show.ShowParams
import ads.state.AdUnitState
import ads.state.EmbeddedAdState

class MaxAdWrapper(
    val adOid: String,
    val adUnit: AdUnit,
    val listener: AdLogger,
    val customData: String?
) : AdEventListener, FullscreenAdListener, EmbeddedAdListener {
    var currentAd: AdInstance? = null

    /**
     * With an attribution, the record carries it and no ad instance; without one, it carries
     * currentAd, or nothing if no show has run yet.
     */
    fun buildAdInfo(attribution: AdAttribution?): AdUnitState =
        AdUnitState.builder(adOid, adUnit).setDelegateOid(customData).also { builder ->
            if (attribution == null) currentAd?.let(builder::setAdInstance) else builder.setAttribution(attribution)
        }.build()

    override fun show(activity: Activity, ad: FullscreenAd2, params: ShowParams?): FullscreenAd2 {
        currentAd = ad
        ad.show(activity, params, this)
        return ad
    }

    override fun show(frameLayout: FrameLayout, ad: EmbeddedAd, params: ShowParams?): EmbeddedAd {
        currentAd = ad
        ad.show(frameLayout, params, this)
        listener.logAdUnitShowed(buildAdInfo(null))
        return ad
    }

    override fun onAdClosed(params: ShowParams) {
        // shownIds is a set keyed by adUnit.value, so two open shows of the same unit share one
        // entry and the first close removes it.
        shownIds.remove(adUnit.value)
        AdStatus.isFullScreenShowing = false
        listener.logAdUnitClosed(buildAdInfo(null))
    }

    override fun onAdFailedToShow(errorCode: Int, errorMsg: String, params: ShowParams?) {
        // The flag is cleared on failure as well as on close, so a show that fails doesn't leave
        // it set.
        AdStatus.isFullScreenShowing = false
        listener.logAdFailure(
            AdUnitState.builder(adOid, adUnit)
                .setDelegateOid(customData)
                .also { builder -> currentAd?.let(builder::setAdInstance) }
                .setErrorCode(errorCode)
                .setErrorMsg(errorMsg)
                .build()
        )
    }

    override fun onAdShowed(params: ShowParams?) {
        shownIds.add(adUnit.value)
        AdStatus.isFullScreenShowing = true
        listener.logAdUnitShowed(buildAdInfo(null))
    }

    override fun onRewardEarned() {
        listener.logAdRewardEarned(buildAdInfo(null))
    }

    override fun onCloseEmbeddedAd(adOid: String) {
        super<EmbeddedAdListener>.onCloseEmbeddedAd(adOid)
        listener.logAdUnitClosed(buildAdInfo(null))
    }

    override fun onEmbeddedAdClicked(attribution: AdAttribution) {
        listener.logAdUnitClicked(buildAdInfo(attribution))
    }

    override fun onEmbeddedAdChanged(state: EmbeddedAdState) {
        // Same fields as buildAdInfo(null), plus the collapsible and fold-style values from the
        // new state.
        listener.logAdUnitState(
            AdUnitState.builder(adOid, adUnit).setDelegateOid(customData).also { builder ->
                currentAd?.let(builder::setAdInstance)
            }.setCollapsible(state.collapsible).setFoldAdStyle(state.isFoldAdStyle).build()
        )
    }

    override fun onFullscreenAdClicked() {
        listener.logAdUnitClicked(buildAdInfo(null))
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every wrapper instance.
         */
        val shownIds = c0.ConcurrentSet<String>()
    }
}
