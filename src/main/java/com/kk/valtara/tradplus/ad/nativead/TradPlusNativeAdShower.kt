package com.kk.valtara.tradplus.ad.nativead

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kk.valtara.config.AdFoldStyle
import com.kk.valtara.config.AdStyle
import valtara.ui.AdViewHelper
import valtara.ui.DebugFlags
import android.util.Log

/**
 * Adds the fold button of a style with a fold style to a shown TradPlus native ad and handles its
 * taps: type 1 closes the ad, type 2 folds the media away. [collapsibleAd] carries a fold over to
 * the next show of the same ad.
 */
class TradPlusNativeAdShower(val views: TradPlusNativeAdViews) {

    interface OnFoldAdChangeListener {
        fun onFolded()
        fun onClosed()
    }

    /** True once the ad was folded; a folded ad is shown folded and gets no fold button. */
    var collapsibleAd: Boolean = false

    var onFoldAdListener: OnFoldAdChangeListener? = null

    private var clickCount = 0

    /** Whether the ad shows in its folded form. */
    val isFoldStyle: Boolean
        get() = collapsibleAd

    fun addFoldStyleIfNeeded(foldLayout: FrameLayout, style: AdStyle, afterFoldHeight: Int) {
        val foldStyle = style.foldStyle ?: return
        // Type 2 folds the media away, so it needs a media view and a positive folded height.
        if (foldStyle.type == 2 && (views.mediaGroup == null || afterFoldHeight <= 0)) {
            if (DebugFlags.enabled) Log.w("ValtaRa", "TradPlusNativeAdShower fold type 2 needs media and a folded height")
            return
        }
        if (collapsibleAd) {
            applyAfterFoldHeight(afterFoldHeight)
            return
        }
        val (container, icon) = AdViewHelper.createFoldView(foldStyle, foldLayout.context)
        // Added after the ad's root, so the button draws above the ad.
        foldLayout.addView(container, AdViewHelper.createFoldLayoutParams(foldStyle, foldLayout.context, foldStyle))
        val listener = View.OnClickListener { onFoldClicked(foldStyle, foldLayout, container, afterFoldHeight) }
        container.setOnClickListener(listener)
        icon.setOnClickListener(listener)
    }

    private fun onFoldClicked(foldStyle: AdFoldStyle, foldLayout: FrameLayout, foldView: View, afterFoldHeight: Int) {
        clickCount++
        // A style with first-click-ad sends the first tap to the CTA instead of folding.
        if (foldStyle.isFirstClickAd && clickCount <= 1) {
            views.ctaView.performClick()
            return
        }
        when (foldStyle.type) {
            1 -> {
                foldLayout.visibility = View.GONE
                foldLayout.removeAllViews()
                onFoldAdListener?.onClosed()
            }
            2 -> {
                applyAfterFoldHeight(afterFoldHeight)
                foldView.visibility = View.GONE
                collapsibleAd = true
                onFoldAdListener?.onFolded()
            }
        }
    }

    /** Collapses the media and gives the ad its folded height. */
    private fun applyAfterFoldHeight(afterFoldHeight: Int) {
        views.mediaImageView?.let { it.layoutParams = it.layoutParams.apply { height = 0 } }
        views.mediaGroup?.let { it.layoutParams = it.layoutParams.apply { height = 0 } }
        val root = views.rootView
        root.layoutParams = (root.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, afterFoldHeight))
            .apply { height = afterFoldHeight }
    }
}
