package app.compat2

import ads.rewarded.RewardedAdWrapper
import ads.rewarded.RewardedVideoLoader
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd

/**
 * Hands a loaded ad to its loader on the thread that runs it (posted to the main thread). Kind 3
 * (RewardedLoadCallback): owner is the RewardedVideoLoader and ad the loaded RewardedAd, which is
 * wrapped and reported as the unit's loaded ad.
 */
class AdLoadedRunnable(val kind: Int, val owner: Any, val ad: Any) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val loader = owner as RewardedVideoLoader
                loader.onAdUnitLoaded(RewardedAdWrapper(ad as RewardedAd, loader.oid, loader.adUnit))
            }
        }
    }
}
