/*
 * Declares ad callbacks as no-op defaults, so an implementer overrides only the events it needs.
 * The coded failure variants drop the code and fall back to the plain failure callbacks. The two
 * show methods start a full-screen or embedded ad and return the same ad object.
 */
package taltatec

import android.app.Activity
import android.widget.FrameLayout
import ads.model.EmbeddedAd
import ads.model.FullscreenAd2
import ads.show.ShowParams
import ads.state.EmbeddedAdState
import annotations.ErrorCallback

/**
 * Listener for ad callbacks.
 */
interface AdEventListener {

    // ── Ad lifecycle ─────────────────────────────────────────────

    fun onAdRewardEarned(oid: String) {}
    fun onAdInfoUpdated(embeddedAd: EmbeddedAd?) {}
    fun onAdShown(oid: String) {}
    @ErrorCallback
    fun onAdLoadFailed(oid: String, errorMsg: String) {}
    /**
     * An implementer that overrides only onAdLoadFailed still receives failures reported with a
     * code, but the code is discarded.
     */
    fun onAdLoadFailedWithCode(code: Int, oid: String, errorMsg: String) {
        onAdLoadFailed(oid, errorMsg)
    }

    // ── Ad presentation ──────────────────────────────────────────

    @ErrorCallback
    fun onAdShowFailed(oid: String, errorMsg: String) {}
    /**
     * The same fallback applies to show failures.
     */
    fun onAdShowFailedWithCode(code: Int,oid: String, errorMsg: String) {
        onAdShowFailed(oid, errorMsg)
    }
    fun onAdDismissed(oid: String) {}
    fun onAdCompleted(oid: String) {}
    fun onAdImpression(oid: String) {}
    fun onAdClicked(oid: String) {}

    // ── Embedded ad state ────────────────────────────────────────

    fun onEmbeddedAdChanged(state: EmbeddedAdState) {}

    // ── Showing (the ad sources' showers override these to report the ad's callbacks) ──

    fun show(activity: Activity, ad: FullscreenAd2, params: ShowParams?): FullscreenAd2 {
        // The anonymous listener overrides nothing, so every full-screen callback is a no-op
        // unless an implementer replaces this method.
        ad.show(activity, params, object : FullscreenAdListener {})
        return ad
    }

    fun show(viewGroup: FrameLayout, ad: EmbeddedAd, params: ShowParams?): EmbeddedAd {
        ad.show(viewGroup, params, null)
        return ad
    }
}
