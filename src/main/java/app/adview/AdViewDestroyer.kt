/*
 * Implements ViewDestroyer for the Google Mobile Ads banner AdView and NativeAdView. destroy
 * returns true after tearing down either kind and returns false, touching nothing, for any other
 * view.
 */
package app.adview

import taltatec.ViewDestroyer
import valtara.ui.AdDebugFlags
import valtara.ui.AdViewHelper
import android.util.Log
import android.view.View
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class AdViewDestroyer : ViewDestroyer {

    override fun destroy(target: View): Boolean {
        return when (target) {
            is AdView -> {
                target.d()
                if (AdDebugFlags.enabled) Log.d("ValtaRa", "destroy: AdmobNextGen Banner")
                true
            }
            is NativeAdView -> {
                // Any animation on the call-to-action view is cancelled before b() is called; a
                // native ad with no call-to-action view skips the cancel.
                target.callToActionView?.let { AdViewHelper.cancelAnimation(it) }
                target.b()
                if (AdDebugFlags.enabled) Log.d("ValtaRa", "destroy: AdmobNextGen NativeAd")
                true
            }
            else -> false
        }
    }
}
