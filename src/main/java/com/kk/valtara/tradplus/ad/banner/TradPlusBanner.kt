/*
 * Wraps a TradPlus TPBanner as an EmbeddedAd: construction seeds its attribution, show() puts the
 * banner view into a caller's FrameLayout and starts it, and onDestroyed releases it. SDK events
 * go to one TradPlusBannerAdListener made per wrapper. That listener reads the attribution and
 * contentCallBack that show() stores.
 */
package com.kk.valtara.tradplus.ad.banner

import android.util.Log
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import taltatec.EmbeddedAdListener
import valtara.ui.DebugFlags
import ads.model.EmbeddedAd
import ads.show.ShowParams
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution
import com.tradplus.ads.open.banner.TPBanner

private const val TAG_PREFIX = "TradPlusBanner"

private fun TradPlusBanner.skippedText() = "$oid, $TAG_PREFIX show skipped: existing banner retained"

private fun TradPlusBanner.showText(
    requestedScenario: String,
    hasReady: Boolean,
    forceUpdate: Boolean,
    alreadyAttached: Boolean
) = "$oid, $TAG_PREFIX show: scenarioId: $requestedScenario, hasReady: $hasReady, forceUpdate: $forceUpdate, alreadyAttached: $alreadyAttached"

private fun TradPlusBanner.failedText(reason: String) = "$oid, $TAG_PREFIX show failed: $reason"

class TradPlusBanner(
    private val banner: TPBanner,
    oid: String,
    adUnit: AdUnit,
    initialAttribution: AdAttribution
) :
    EmbeddedAd(oid, adUnit) {

    init {
        updateAttribution(initialAttribution)
    }

    /**
     * Built once and reused on every show; the listener reads this object's attribution and
     * contentCallBack when SDK events arrive.
     */
    private val adListener = TradPlusBannerAdListener(this, adUnit, oid)

    internal var contentCallBack: EmbeddedAdListener? = null

    /**
     * contentCallBack is cleared first, so clicks that arrive later reach no caller.
     */
    override fun onDestroyed() {
        this.contentCallBack = null
        banner.onDestroy()
    }

    override val adFormat: Int
        get() = adUnit.format

    override fun show(parent: FrameLayout, show: ShowParams?, contentCallBack: EmbeddedAdListener?) {
        val forceUpdate = show?.enabled ?: false
        // This is an identity check. It is true only when the banner is already a direct child of
        // this same parent.
        val alreadyAttached = banner.parent === parent
        // With null ShowParams, forceUpdate is false, so an already attached banner is left alone.
        // With enabled true, the banner is attached again and showAd runs again.
        if (!forceUpdate && alreadyAttached) {
            if (DebugFlags.enabled) Log.i(LOG_TAG, skippedText())
            return
        }

        val isReady = banner.isReady
        val requestedScenario = adUnit.scenarioId

        if (DebugFlags.enabled) Log.i(
            LOG_TAG,
            showText(
                requestedScenario = requestedScenario,
                hasReady = isReady,
                forceUpdate = forceUpdate,
                alreadyAttached = alreadyAttached
            )
        )

        if (isReady) {
            this.contentCallBack = contentCallBack

            // Old content is cleared. The banner may still sit in another ViewGroup, so it is
            // detached next, because addView throws for a view that already has a parent.
            parent.removeAllViews()

            (banner.parent as? ViewGroup)?.removeView(banner)

            banner.setAdListener(adListener)
            // The ad unit's scenario id is entered before showAd.
            banner.entryAdScenario(requestedScenario)

            parent.addView(banner)
            // Both views are made visible, so the banner appears even if either one was left
            // hidden.
            parent.visibility = VISIBLE
            banner.visibility = VISIBLE
            banner.showAd()
        } else {
            // When the banner is not ready, nothing changes: the parent keeps its views and the
            // earlier contentCallBack stays.
            if (DebugFlags.enabled) Log.e(LOG_TAG, failedText("TradPlus Banner ad is not ready"))
        }
    }
}
