package com.kk.valtara.tradplus.ad.nativead

import android.view.ViewGroup
import ads.state.DefaultsHolder

/**
 * How a TradPlus native ad is laid out: the views to bind inside the given container, and the
 * media settings, none unless given.
 */
interface TradPlusNativeAdOptions {
    fun adViewBinding(container: ViewGroup): TradPlusNativeAdViews

    fun adMediaExtraConfig(): DefaultsHolder? = null
}
