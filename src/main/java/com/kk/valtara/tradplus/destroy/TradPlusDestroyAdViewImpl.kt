/*
 * Destroys TradPlus banner views for ViewDestroyer: a TPBanner gets onDestroy and returns true,
 * and any other view returns false untouched.
 */
package com.kk.valtara.tradplus.destroy

import taltatec.ViewDestroyer
import valtara.ui.DebugFlags
import android.util.Log
import android.view.View
import com.tradplus.ads.open.banner.TPBanner

class TradPlusDestroyAdViewImpl : ViewDestroyer {

    override fun destroy(target: View): Boolean {
        return when (target) {
            is TPBanner -> {
                target.onDestroy()
                if (DebugFlags.isLogEnabled) {
                    Log.d("ValtaRa", "destroy: TradPlus BannerAd")
                }
                true
            }

            else -> false
        }
    }
}
