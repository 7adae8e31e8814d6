/*
 * Shows the ad in adapter.e while holding the adapter's lock, using owner.d.b() as the context or
 * owner.c when that returns null.
 */
package app.ads

import ads_mobile_sdk.he3
import ads_mobile_sdk.ly2
import ads_mobile_sdk.xi1

class MediationInterstitialShowTask(val adapter: ly2, val owner: xi1) : he3 {
    override fun a() {
        val context = owner.d.b() ?: owner.c
        synchronized(adapter) {
            val interstitialAd = adapter.e
            interstitialAd.showAd(context)
        }
    }
}
