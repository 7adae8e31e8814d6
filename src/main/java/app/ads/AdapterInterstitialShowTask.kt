/*
 * Task whose a() shows the interstitial held in the adapter's d.
 */
package app.ads

import ads_mobile_sdk.he3
import ads_mobile_sdk.z42

class AdapterInterstitialShowTask(val adapter: z42) : he3 {
    override fun a() {
        val interstitialAd = adapter.d
        interstitialAd.showInterstitial()
    }
}
