package com.kk.valtara.tradplus.ad.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

/**
 * The views of one TradPlus native ad layout that TradPlusNativeRender fills. Optional slots are
 * null when the layout has none.
 */
interface TradPlusNativeAdViews {
    val rootView: ViewGroup
    val titleView: TextView
    val descView: TextView
    val ctaView: TextView
    val iconView: AppCompatImageView
    val iconGroup: FrameLayout
    val mediaImageView: AppCompatImageView?
    val mediaGroup: FrameLayout?
    val adTagView: TextView?
    val adChoiceGroup: FrameLayout

    val infoView: View?
        get() = null

    /** Height of the ad below a fold style; a layout without its own height fills the parent. */
    fun getAfterFoldAdHeight(context: Context): Int = FrameLayout.LayoutParams.MATCH_PARENT
}
