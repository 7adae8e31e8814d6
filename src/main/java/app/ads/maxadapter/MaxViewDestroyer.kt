/*
 * Tears down AppLovin MAX views for the ViewDestroyer contract: banners are destroyed, native
 * views only get their call-to-action animation cancelled, and false marks any other view as
 * unhandled.
 */
package app.ads.maxadapter

import taltatec.ViewDestroyer
import valtara.AdDebugFlags
import valtara.ui.AdViewHelper
import android.util.Log
import android.view.View
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView

class MaxViewDestroyer : ViewDestroyer {
    override fun destroy(target: View): Boolean {
        return if (target is MaxAdView) {
            target.destroy()
            if (AdDebugFlags.enabled) {
                Log.d("ValtaRa", "destroy: Max Banner")
            }
            true
        } else if (target is MaxNativeAdView) {
            // A native view without a call-to-action button is still reported as handled.
            target.callToActionButton?.let { AdViewHelper.cancelAnimation(it) }
            if (AdDebugFlags.enabled) {
                Log.d("ValtaRa", "destroy: Max NativeAd")
            }
            true
        } else {
            false
        }
    }
}
