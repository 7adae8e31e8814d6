package ads.rewarded

import app.ads.reward.BaseAdWrapper
import app.ads.reward.RewardedAdWrapper
import com.kk.valtara.config.AdUnit

class PreloadCallback2(val owner: RewardedVideoLoader, oid: String, unit: AdUnit) :
    BaseAdWrapper(oid, unit) {
    /**
     * A preloaded ad is reported to the owner as loaded.
     */
    override fun onLoaded(ad: RewardedAdWrapper) {
        owner.onAdUnitLoaded(ad)
    }

    /**
     * A failed preload is reported to the owner as a load failure.
     */
    override fun onLoadFailed(i: Int, errorDetail: String) {
        owner.onAdUnitFailedToLoad(i, errorDetail)
    }
}
