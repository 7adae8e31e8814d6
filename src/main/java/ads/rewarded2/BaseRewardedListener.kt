/*
 * Gives a MAX rewarded-ad listener whose callbacks only log the event with the oid it was built
 * with. The subclasses shown override just the callbacks they act on, and each override calls
 * super first so the logging is kept.
 */
package ads.rewarded2

import valtara.ui.AdDebugFlags
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

abstract class BaseRewardedListener(val oid: String) : MaxRewardedAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        logDebug { "onAdLoaded: oid=$oid" }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        logDebug { "onAdDisplayed: oid=$oid" }
    }

    override fun onAdHidden(ad: MaxAd) {
        logDebug { "onAdHidden: oid=$oid" }
    }

    override fun onAdClicked(ad: MaxAd) {
        logDebug { "onAdClicked: oid=$oid" }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        logDebug { "onAdLoadFailed: oid=$oid, error=${error.message}" }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        logDebug { "onAdDisplayFailed: oid=$oid, error=${error.message}" }
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        logDebug { "onUserRewarded: oid=$oid" }
    }


}

// Builds the message only when debug logging is on
private inline fun logDebug(buildMessage: () -> String) {
    if (AdDebugFlags.isDebug) {
        // Every listener logs under this one tag, so filtering on it shows the full callback
        // sequence for each oid.
        Log.d("ValtaRa", buildMessage())
    }
}
