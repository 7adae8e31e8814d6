package app.ads

import ads_mobile_sdk.he3
import ads_mobile_sdk.ly2
import ads_mobile_sdk.sx2
import android.content.Context

/**
 * Shows the adapter's rewarded ad with the context from [sx2], falling back to its stored context.
 */
class RewardedAdShower(val adapter: ly2, val owner: sx2) :
    he3 {

    override fun a() {
        // Uses the stored context only when owner.e.b() returns null.
        val context: Context = owner.e.b() ?: owner.d

        // Reads and shows the ad under the adapter's lock. Throws if f is still null.
        synchronized(adapter) {
            val rewardedAd = adapter.f
                ?: throw UninitializedPropertyAccessException("lateinit property rewardedAd has not been initialized")
            rewardedAd.showAd(context)
        }
    }
}
