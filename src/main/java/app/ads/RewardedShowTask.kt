/*
 * Shows the ad in adapter.e using owner.e.b() as the context, or owner.d when that returns null,
 * without locking the adapter.
 */
package app.ads

import ads_mobile_sdk.he3
import ads_mobile_sdk.ko1
import ads_mobile_sdk.ow2

class RewardedShowTask(val adapter: ko1, val owner: ow2) : he3 {
    override fun a() {
        val context = owner.e.b() ?: owner.d
        val rewardedAd = adapter.e
        rewardedAd.showAd(context)
    }
}
