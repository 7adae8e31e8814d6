package app.nativead

import ads.max.MaxAdUtils
import ads.model.EmbeddedAd
import ads.report.MaxReport
import ads.show.ShowParams
import ads.state.DefaultsHolder
import ads.state.EmbeddedAdState
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.kk.valtara.config.AdFoldStyle
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution
import taltatec.EmbeddedAdListener
import valtara.ui.AdViewHelper

/**
 * A MAX native ad loaded by [MaxNativeAdUnit] and shown inside a page or feed container: the bound
 * [nativeAdView] is styled with the unit's AdStyle and, when the style has a fold style, gets the
 * fold button (type 1 closes the ad, type 2 folds its media away).
 */
internal class MaxNativeEmbeddedAd(
    val nativeAdView: MaxNativeAdView,
    private val loader: MaxNativeAdLoader,
    val maxAd: MaxAd,
    oid: String,
    adUnit: AdUnit,
    initialAttribution: AdAttribution
) : EmbeddedAd(oid, adUnit) {

    /** What a show hands to the layout helper of its view. */
    interface ShowContext

    /** The layout the view was bound with; gives the height the ad folds to. */
    var foldAdHelper: NativeAdLayoutConfig? = null

    /** True once the ad was folded; a folded ad is shown folded again and gets no fold button. */
    var expandMedia = false

    /** Extra media settings of the show; MAX ads have none. */
    var mediaConfig: DefaultsHolder? = null

    private var listener: EmbeddedAdListener? = null

    private var clickCount = 0

    override val adFormat: Int
        get() = adUnit.format

    init {
        updateAttribution(initialAttribution)
    }

    override fun show(parent: FrameLayout, showParams: ShowParams?, listener: EmbeddedAdListener?) {
        this.listener = listener
        val style = adUnit.adStyle
        // The container keeps only this ad, and the view leaves any container it was shown in before.
        parent.removeAllViews()
        (nativeAdView.parent as? ViewGroup)?.removeView(nativeAdView)
        // The loader's listener was cleared when loading finished, so clicks are listened for here.
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdClicked(ad: MaxAd) {
                this@MaxNativeEmbeddedAd.listener?.onEmbeddedAdClicked(attribution)
                MaxAdUtils.notifyPrimary(MaxReport(reportOid, adFormat, adUnit.value, attribution, ad))
            }
        })
        val layoutHelper = NativeAdLayoutHelper(nativeAdView)
        layoutHelper.apply(style, false, null, null)
        parent.visibility = View.VISIBLE
        parent.addView(nativeAdView)
        val afterFoldHeight = foldAdHelper?.getAfterFoldAdHeight(parent.context) ?: -1
        val foldStyle = style.foldStyle
        if (foldStyle != null) {
            if (expandMedia) {
                layoutHelper.setAdHeight(afterFoldHeight)
            } else if (foldStyle.type != 2 || (nativeAdView.mediaContentViewGroup != null && afterFoldHeight > 0)) {
                // Type 2 folds the media away, so it needs a media view and a positive folded height.
                addFoldButton(parent, foldStyle, layoutHelper, afterFoldHeight)
            }
        }
        NativeAdLayoutConfig.playCtaAnimation(oid, parent, nativeAdView, style)
        listener?.onEmbeddedAdChanged(EmbeddedAdState(oid, expandMedia, expandMedia))
        attachContainerShown(parent, style)
    }

    private fun addFoldButton(
        parent: FrameLayout,
        foldStyle: AdFoldStyle,
        layoutHelper: NativeAdLayoutHelper,
        afterFoldHeight: Int
    ) {
        val (container, icon) = AdViewHelper.createFoldView(foldStyle, parent.context)
        // Added after the ad, so the button draws above it.
        parent.addView(container, AdViewHelper.createFoldLayoutParams(foldStyle, parent.context, foldStyle))
        val onFold = View.OnClickListener {
            clickCount++
            // A style with first-click-ad sends the first tap to the CTA instead of folding.
            if (foldStyle.isFirstClickAd && clickCount <= 1) {
                nativeAdView.callToActionButton?.performClick()
                return@OnClickListener
            }
            when (foldStyle.type) {
                1 -> {
                    parent.visibility = View.GONE
                    parent.removeAllViews()
                    listener?.onCloseEmbeddedAd(oid)
                    callContainerRefreshAd(parent, adUnit.adStyle)
                }
                2 -> {
                    layoutHelper.setAdHeight(afterFoldHeight)
                    container.visibility = View.GONE
                    expandMedia = true
                    listener?.onEmbeddedAdChanged(EmbeddedAdState(oid, true, true))
                }
            }
        }
        container.setOnClickListener(onFold)
        icon.setOnClickListener(onFold)
    }

    override fun onDestroyed() {
        listener = null
        NativeAdLayoutConfig.stopCtaAnimation(nativeAdView)
        loader.setNativeAdListener(null)
        loader.destroy(maxAd)
        loader.destroy()
    }
}
