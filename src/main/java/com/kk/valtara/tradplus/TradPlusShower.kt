package com.kk.valtara.tradplus

import adstatus.AdStatus
import android.app.Activity
import android.widget.FrameLayout
import ads.model.AdInstance
import ads.model.EmbeddedAd
import ads.model.FullscreenAd2
import ads.show.ShowParams
import ads.state.AdUnitState
import ads.state.EmbeddedAdState
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution
import taltatec.AdEventListener
import taltatec.AdLogger
import taltatec.EmbeddedAdListener
import taltatec.FullscreenAdListener
import java.util.concurrent.ConcurrentHashMap

/**
 * Shows TradPlus ads of one unit and forwards their callbacks to the logger, tagging each state
 * with oid, adUnit and delegateOid. Fullscreen units count as showing from onAdShowed until
 * onAdClosed, and TradPlusLoader refuses to load a unit while it shows.
 */
class TradPlusShower(
    val oid: String,
    val adUnit: AdUnit,
    val listener: AdLogger,
    val delegateOid: String?,
) : AdEventListener, FullscreenAdListener, EmbeddedAdListener {

    var currentAd: AdInstance? = null

    /** An explicit attribution wins; otherwise the shown ad's attribution, if any. */
    fun buildState(attribution: AdAttribution?): AdUnitState {
        val builder = AdUnitState.builder(oid, adUnit).setDelegateOid(delegateOid)
        if (attribution != null) builder.setAttribution(attribution) else currentAd?.let(builder::setAdInstance)
        return builder.build()
    }

    override fun show(activity: Activity, ad: FullscreenAd2, params: ShowParams?): FullscreenAd2 {
        // Set before show so callbacks fired during show already report this ad.
        currentAd = ad
        ad.show(activity, params, this)
        return ad
    }

    override fun show(viewGroup: FrameLayout, ad: EmbeddedAd, params: ShowParams?): EmbeddedAd {
        currentAd = ad
        ad.show(viewGroup, params, this)
        // Embedded ads report the shown event once show returns; fullscreen ads from onAdShowed.
        listener.logAdUnitShowed(buildState(null))
        return ad
    }

    override fun onAdShowed(showSession: ShowParams?) {
        showingIds.add(adUnit.value)
        AdStatus.isFullScreenShowing = true
        listener.logAdUnitShowed(buildState(null))
    }

    override fun onAdClosed(params: ShowParams) {
        showingIds.remove(adUnit.value)
        AdStatus.isFullScreenShowing = false
        listener.logAdUnitClosed(buildState(null))
    }

    override fun onAdFailedToShow(errorCode: Int, errorMsg: String, showSession: ShowParams?) {
        showingIds.remove(adUnit.value)
        AdStatus.isFullScreenShowing = false
        val builder = AdUnitState.builder(oid, adUnit).setDelegateOid(delegateOid)
        currentAd?.let(builder::setAdInstance)
        listener.logAdFailure(builder.setErrorCode(errorCode).setErrorMsg(errorMsg).build())
    }

    override fun onRewardEarned() {
        listener.logAdRewardEarned(buildState(null))
    }

    override fun onFullscreenAdClicked() {
        listener.logAdUnitClicked(buildState(null))
    }

    override fun onCloseEmbeddedAd(oid: String) {
        super<EmbeddedAdListener>.onCloseEmbeddedAd(oid)
        listener.logAdUnitClosed(buildState(null))
    }

    override fun onEmbeddedAdClicked(attribution: AdAttribution) {
        listener.logAdUnitClicked(buildState(attribution))
    }

    override fun onEmbeddedAdChanged(state: EmbeddedAdState) {
        val builder = AdUnitState.builder(oid, adUnit).setDelegateOid(delegateOid)
        currentAd?.let(builder::setAdInstance)
        listener.logAdUnitState(
            builder.setCollapsible(state.collapsible).setFoldAdStyle(state.isFoldAdStyle).build()
        )
    }

    companion object {
        /** Ad unit ids of the fullscreen ads on screen now. */
        private val showingIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

        @JvmStatic
        fun isShowing(adUnitId: String): Boolean = showingIds.contains(adUnitId)
    }
}
