/*
 * Turns the ad lifecycle callbacks of one ad unit into AdUnitState events that it passes to the
 * AdLogger. Each show overload stores the ad in currentAd before showing it and passes this
 * adapter as the listener. Later callbacks therefore build events that carry that ad's
 * attribution. The fullscreen show, failure and close callbacks also set the shared
 * AdStatus.isFullScreenShowing flag.
 */
package ads.admob

import adstatus.AdStatus
import android.app.Activity
import android.widget.FrameLayout
import ads.model.AdInstance
import ads.model.EmbeddedAd
import ads.model.FullscreenAd2
import taltatec.AdEventListener
import ads.show.ShowParams
import ads.state.AdUnitState
import ads.state.AdUnitState.AdUnitStateBuilder
import ads.state.EmbeddedAdState
import taltatec.AdLogger
import taltatec.EmbeddedAdListener
import taltatec.FullscreenAdListener
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution

class AdUnitCallbackAdapter(
    val oid: String,
    val adUnit: AdUnit,
    val adUnitListener: AdLogger,
    val scene: String?
) :
    AdEventListener, FullscreenAdListener, EmbeddedAdListener {
    /**
     * Holds the last ad passed to either show overload; it stays null until then, so events built
     * before any show have no ad attribution.
     */
    var currentAd: AdInstance? = null

    fun buildEvent(): AdUnitState {
        return createEventBuilder(null).build()
    }

    /**
     * An explicit attribution takes priority over currentAd; when both are null the builder gets
     * no attribution. The scene is stored as the delegate oid.
     */
    fun createEventBuilder(attribution: AdAttribution?): AdUnitStateBuilder {
        val builder = AdUnitState.builder(oid, adUnit)
        builder.delegateOid = scene
        if (attribution != null) {
            builder.attribution = attribution
        } else {
            currentAd?.let { builder.setAttribution(it) }
        }
        return builder
    }


    override fun onAdClosed(params: ShowParams) {
        AdStatus.isFullScreenShowing = false
        val event = buildEvent()
        adUnitListener.logAdUnitClosed(event)
    }

    override fun onAdFailedToShow(errorCode: Int, errorMsg: String, params: ShowParams?) {
        // The flag is cleared on failure as well as on close, so a failed show does not leave it
        // set.
        AdStatus.isFullScreenShowing = false
        val eventBuilder = createEventBuilder(null)
        eventBuilder.errorCode = errorCode
        eventBuilder.setErrorMsg(errorMsg)
        adUnitListener.logAdFailure(eventBuilder.build())
    }

    override fun onAdShowed(params: ShowParams?) {
        AdStatus.isFullScreenShowing = true
        val event = buildEvent()
        adUnitListener.logAdUnitShowed(event)
    }

    override fun onCloseEmbeddedAd(oid: String) {
        // Runs EmbeddedAdListener's default onCloseEmbeddedAd first and then logs the close.
        super<EmbeddedAdListener>.onCloseEmbeddedAd(oid)
        val event = buildEvent()
        adUnitListener.logAdUnitClosed(event)
    }

    override fun onEmbeddedAdChanged(state: EmbeddedAdState) {
        val eventBuilder = createEventBuilder(null)
        eventBuilder.collapsible = state.collapsible
        eventBuilder.isFoldAdStyle = state.isFoldAdStyle
        val event = eventBuilder.build()
        adUnitListener.logAdUnitState(event)
    }

    override fun onEmbeddedAdClicked(attribution: AdAttribution) {
        adUnitListener.logAdUnitClicked(createEventBuilder(attribution).build())
    }

    override fun onFullscreenAdClicked() {
        val event = buildEvent()
        adUnitListener.logAdUnitClicked(event)
    }

    override fun onRewardEarned() {
        val event = buildEvent()
        adUnitListener.logAdRewardEarned(event)
    }

    override fun show(activity: Activity, ad: FullscreenAd2, params: ShowParams?): FullscreenAd2 {
        this.currentAd = ad
        ad.show(activity, params, this)
        return ad
    }

    override fun show(viewGroup: FrameLayout, ad: EmbeddedAd, params: ShowParams?): EmbeddedAd {
        this.currentAd = ad
        ad.show(viewGroup, params, this)
        // Embedded ads log the show as soon as show returns, unlike fullscreen ads, which log it
        // from the onAdShowed callback.
        val event = buildEvent()
        adUnitListener.logAdUnitShowed(event)
        return ad
    }
}
