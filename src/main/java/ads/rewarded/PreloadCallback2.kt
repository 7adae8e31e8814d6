package ads.rewarded

import app.ads.reward.BaseAdWrapper
import app.ads.reward.RewardedAdWrapper
import com.kk.valtara.config.AdUnit

class PreloadCallback2(val owner: RewardedVideoLoader, oid: String, unit: AdUnit) :
    BaseAdWrapper(oid, unit) {
    /**
     * A preloaded ad is reported to the owner as loaded.
     */
    override fun show(ad: RewardedAdWrapper) {
        owner.onAdUnitLoaded(ad)
    }

    /**
     * A show failure here is reported to the owner as a load failure.
     */
    public override fun onAdFailedToShow(i: Int, errorDetail: String) {
        owner.onAdUnitFailedToLoad(i, errorDetail)
    }
}
