/*
 * Callbacks a native interstitial page uses to fill its container and report.
 */
package com.kk.valtara.tradplus.ad.nativeinter

import android.widget.FrameLayout

interface TradPlusNativeInterAdShow {

    fun onAdShow(adContainer: FrameLayout)

    fun onAdShowFailed(errorMsg: String)

    fun onDestroy()
}
