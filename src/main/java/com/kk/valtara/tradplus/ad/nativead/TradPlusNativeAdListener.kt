package com.kk.valtara.tradplus.ad.nativead

import com.tradplus.ads.base.bean.TPAdInfo

/** Log lines of the TradPlus native load listener (TradPlusNativeAdLoader). */
object TradPlusNativeAdListener {
    private const val TAG_PREFIX = "TradPlusNativeAdLoader:"

    fun onAdLoadedMessage(oid: String, info: TPAdInfo?): String = "$oid, $TAG_PREFIX onAdLoaded: $info"

    fun onAdLoadFailedMessage(oid: String, detail: String): String = "$oid, $TAG_PREFIX onAdLoadFailed: $detail"
}
