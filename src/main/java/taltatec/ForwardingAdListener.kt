/*
 * Wraps an ad event listener so it can sit in AdListenerRegistry under one oid and leave the
 * registry once its job is over. register builds the wrapper with keepRegistered taken from
 * whether the slot is pending. Each override may remove this wrapper from the registry, then
 * forwards the same call to the delegate.
 */
package taltatec

import ad.listener.AdListenerRegistry
import ad.scene.AdSlot
import ads.model.EmbeddedAd
import ads.state.EmbeddedAdState

/**
 * Forwards callbacks to [delegate] and removes itself from the registry entry of
 * [targetOid]: after the ad is shown unless [keepRegistered], otherwise after it is
 * dismissed, and always on failure or impression.
 */
class ForwardingAdListener(
    val delegate: AdEventListener,
    val targetOid: String,
    val keepRegistered: Boolean
) : AdEventListener {
    /**
     * Reward, completion and click events are forwarded without touching the registry.
     */
    override fun onAdRewardEarned(oid: String) {
        super.onAdRewardEarned(oid)
        delegate.onAdRewardEarned(oid)
    }

    override fun onAdInfoUpdated(embeddedAd: EmbeddedAd?) {
        delegate.onAdInfoUpdated(embeddedAd)
    }

    /**
     * Removal happens before forwarding, so the wrapper is already out of the registry entry when
     * the delegate runs. For example, a slot that is not pending at registration gives
     * keepRegistered false, so the wrapper leaves at the first show.
     */
    override fun onAdShown(oid: String) {
        super.onAdShown(oid)
        if (!keepRegistered) {
            AdListenerRegistry.removeListener(targetOid, this)
        }
        delegate.onAdShown(oid)
    }

    /**
     * There is no super call here, so the default fallback to onAdLoadFailed runs only inside the
     * delegate.
     */
    override fun onAdLoadFailedWithCode(code: Int, oid: String, errorMsg: String) {
        AdListenerRegistry.removeListener(targetOid, this)
        delegate.onAdLoadFailedWithCode(code, oid, errorMsg)
    }

    override fun onAdDismissed(oid: String) {
        super.onAdDismissed(oid)
        if (keepRegistered) {
            AdListenerRegistry.removeListener(targetOid, this)
        }
        delegate.onAdDismissed(oid)
    }

    override fun onAdCompleted(oid: String) {
        super.onAdCompleted(oid)
        delegate.onAdCompleted(oid)
    }

    override fun onAdImpression(oid: String) {
        super.onAdImpression(oid)
        AdListenerRegistry.removeListener(targetOid, this)
        delegate.onAdImpression(oid)
    }

    override fun onAdShowFailedWithCode(code: Int, oid: String, errorMsg: String) {
        AdListenerRegistry.removeListener(targetOid, this)
        delegate.onAdShowFailedWithCode(code, oid, errorMsg)
    }

    override fun onAdClicked(oid: String) {
        super.onAdClicked(oid)
        delegate.onAdClicked(oid)
    }

    override fun onEmbeddedAdChanged(state: EmbeddedAdState) {
        delegate.onEmbeddedAdChanged(state)
    }

    companion object {

        /**
         * Registers a forwarding wrapper around [delegate] for the oid of [adScene].
         */
        fun register(adScene: AdSlot, delegate: AdEventListener) {
            val oid = adScene.oid
            val pending = adScene.isPending()
            AdListenerRegistry.addListener(oid, ForwardingAdListener(delegate, oid, pending))
        }
    }
}
