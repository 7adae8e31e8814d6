package ads

import ad.scene.AdScenes
import ads.request.LoadParams
import diy.event.DiyUnlockRwEvent
import taltatec.AdEventListener
import track.SubscriptionTier

/**
 * Loads the unlock ad for an unlock tier: an ad unlock loads the theme maker's unlock reward
 * ([DiyUnlockRwEvent]) on the top activity; a VIP unlock costs no ad and loads nothing.
 */
object AdCenter {

    /** Starts the load; false when nothing was started (VIP tier, or no activity on top). */
    @JvmStatic
    fun load(tier: SubscriptionTier, params: LoadParams?, listener: AdEventListener?): Boolean {
        if (tier != SubscriptionTier.AD) return false
        val activity = AdScenes.topActivity ?: return false
        return DiyUnlockRwEvent.EVENT.loadAd(activity, params, listener)
    }
}
