/*
 * Shows the ad held in adapter.g while holding the adapter's lock, using owner.d.b() as the
 * context or owner.c when that is null.
 */
package app.ads

import ads_mobile_sdk.he3
import ads_mobile_sdk.ly2
import ads_mobile_sdk.yh
import android.content.Context

class AppOpenShowTask(val adapter: ly2, val owner: yh) : he3 {
    override fun a() {
        val context: Context = owner.d.b() ?: owner.c
        synchronized(adapter) {
            val ad = adapter.g
            ad.showAd(context)
        }
    }
}
