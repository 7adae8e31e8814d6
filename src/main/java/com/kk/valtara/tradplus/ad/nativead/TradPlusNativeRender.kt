/*
 * Renders a TradPlus native ad into an existing view binding and applies the configured AdStyle.
 * renderAdView returns the binding's root, and any exception thrown while filling it is caught and
 * only logged. Text is copied in first. Icon and media each come from a drawable, an image URL
 * loaded by TPImageLoader, or an SDK-supplied view that replaces the placeholder. The views are
 * then registered with the base render and styled. When media extra config is present, a one-shot
 * layout listener later resizes the media view to an aspect ratio and centres it in its group.
 */
package com.kk.valtara.tradplus.ad.nativead

import ads.state.DefaultsHolder
import valtara.ui.AdStyleApplier
import valtara.ui.DebugFlags
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kk.valtara.config.AdStyle
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView
import com.tradplus.ads.base.common.TPImageLoader
import com.tradplus.ads.open.nativead.TPNativeAdRender
import kotlin.math.roundToInt

/**
 * oid only tags log messages. adMediaExtraConfig matters only as null versus non-null, and a
 * non-null value enables aspect-ratio adaptation.
 */
class TradPlusNativeRender(
    private val oid: String,
    private val binding: TradPlusNativeAdViews,
    private val adStyle: AdStyle,
    private val adMediaExtraConfig: DefaultsHolder?,
) : TPNativeAdRender() {

    companion object {
        private const val TAG_PREFIX = "TradPlusNativeReader:"
    }

    /**
     * The root is returned even when nativeAd is null or binding throws, so the caller may receive
     * a partly bound view.
     */
    override fun renderAdView(nativeAd: TPNativeAdView?): ViewGroup {
        val root = createAdLayoutView()
        try {
            val ad = nativeAd
            if (ad != null) {
                bindNativeForViews(ad)
            } else {
                if (DebugFlags.enabled) {
                    Log.e(
                        "ValtaRa",
                        "$oid, $TAG_PREFIX, renderAdView(): nativeAd is null"
                    )
                }
            }
        } catch (error: Exception) {
            if (DebugFlags.enabled) {
                Log.e("ValtaRa", "$oid, $TAG_PREFIX renderAdView failed: ${error.message}")
            }
        }
        return root
    }

    /**
     * Returns the binding's existing root instead of creating a layout, so every render reuses the
     * same views.
     */
    override fun createAdLayoutView(): ViewGroup {
        return binding.rootView
    }

    private fun bindNativeForViews(ad: TPNativeAdView) {
        val titleView = binding.titleView
        titleView.text = ad.title ?: ""
        val descView = binding.descView
        descView.text = ad.subTitle ?: ""
        val ctaView = binding.ctaView
        // When the style asks to replace the CTA content, the configured text takes precedence
        // over the ad's callToAction.
        val ctaText = if (adStyle.isChangeCtaTextContent()) {
            adStyle.ctaText
        } else {
            ad.callToAction ?: ""
        }
        ctaView.text = ctaText
        val iconView = binding.iconView
        // Set only when the SDK's icon view replaces the placeholder, so that setIconView is not
        // later applied to the unused placeholder.
        var iconConfigured = false
        // The icon source is chosen in this order: drawable, then URL, then SDK view. If none is
        // present, the placeholder is left unchanged.
        if (ad.iconImage != null) {
            iconView.setImageDrawable(ad.iconImage)
        } else if (!ad.iconImageUrl.isNullOrEmpty()) {
            TPImageLoader.getInstance().loadImage(iconView, ad.iconImageUrl ?: "")
        } else if (ad.iconView != null) {
            iconConfigured = true
            val layoutParams = binding.iconView.layoutParams
            val iconTemplateView = ad.iconView
            // The group is cleared and the SDK view is detached from any earlier parent, because
            // addView throws when a child already has a parent. The new view reuses the
            // placeholder's layout params.
            binding.iconGroup.removeAllViews()
            (iconTemplateView.parent as? ViewGroup)?.removeView(iconTemplateView)
            binding.iconGroup.addView(iconTemplateView, layoutParams)
            // Added to clickViews directly because this view does not go through setIconView.
            clickViews.add(iconTemplateView)
            if (DebugFlags.enabled) {
                Log.i("ValtaRa", "$oid, $TAG_PREFIX, bindNativeForViews: iconView replace")
            }
        }
        val mediaImageView = binding.mediaImageView
        val mediaGroup = binding.mediaGroup
        // Media handling, including aspect-ratio adaptation, is skipped when the binding has no
        // media image view or no media group.
        if (mediaImageView != null && mediaGroup != null) {
            val mediaTemplateView = ad.mediaView
            val targetMediaView: View
            // An SDK media view takes precedence and replaces the placeholder in the same way as
            // the icon. Otherwise a drawable or a URL is loaded into the placeholder.
            if (mediaTemplateView != null) {
                val layoutParams = mediaImageView.layoutParams
                mediaGroup.removeAllViews()
                (mediaTemplateView.parent as? ViewGroup)?.removeView(mediaTemplateView)
                mediaGroup.addView(mediaTemplateView, layoutParams)
                clickViews.add(mediaTemplateView)
                targetMediaView = mediaTemplateView
                if (DebugFlags.enabled) {
                    Log.i("ValtaRa", "$oid, $TAG_PREFIX, bindNativeForViews: mediaView replace")
                }
            } else {
                if (ad.mainImage != null) {
                    mediaImageView.setImageDrawable(ad.mainImage)
                } else if (!ad.mainImageUrl.isNullOrEmpty()) {
                    TPImageLoader.getInstance().loadImage(mediaImageView, ad.mainImageUrl ?: "")
                }
                targetMediaView = mediaImageView
            }
            // Aspect-ratio failures are caught here so that view registration and styling below
            // still run.
            try {
                adaptMediaContentAspectRatio(mediaGroup, targetMediaView, ad.aspectRatio)
            } catch (error: Exception) {
                if (DebugFlags.enabled) {
                    Log.e("ValtaRa", "$oid, $TAG_PREFIX, bindNativeForViews: adaptMediaContentAspectRatio failed: ${error.message}")
                }
            }
        }
        setImageView(mediaImageView, true)
        // The icon placeholder is registered only while it is still the view being shown.
        if (!iconConfigured) {
            setIconView(iconView, true)
        }
        setTitleView(titleView, true)
        setSubTitleView(descView, true)
        setCallToActionView(ctaView, true)
        setAdChoicesContainer(binding.adChoiceGroup, true)
        // Styling runs last, after all content and registrations are in place.
        bindAdStyle()
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", "$oid, $TAG_PREFIX, bindNativeForViews: complete")
        }
    }

    /**
     * 媒体容器完成一次布局后，按解析出的宽高比调整媒体视图尺寸
     */
    private fun adaptMediaContentAspectRatio(
        mediaGroup: FrameLayout,
        mediaContentView: View,
        reportedAspectRatio: Float,
    ) {
        // When no ratio resolves, which happens when adMediaExtraConfig is null, no listener is
        // added and the media keeps its layout.
        val targetAspectRatio = resolveMediaContentAspectRatio(reportedAspectRatio) ?: return
        mediaGroup.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // The listener removes itself on its first call. The resize therefore runs once,
                // after the group's next layout, when its size is known.
                view.removeOnLayoutChangeListener(this)
                try {
                    applyMediaAspectRatio(
                        mediaGroup = mediaGroup,
                        mediaContentView = mediaContentView,
                        aspectRatio = targetAspectRatio,
                    )
                } catch (error: Exception) {
                    if (DebugFlags.enabled) {
                        Log.e(
                            "ValtaRa",
                            "$oid, $TAG_PREFIX, adaptMediaContentAspectRatio failed: ${error.message}",
                        )
                    }
                }
            }
        })
    }

    private fun applyMediaAspectRatio(
        mediaGroup: FrameLayout?,
        mediaContentView: View,
        aspectRatio: Float,
    ) {
        val group = mediaGroup ?: return
        // The media view may have left the group between binding and layout. In that case nothing
        // is resized.
        if (mediaContentView.parent != group) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d(
                    "ValtaRa",
                    "$oid, $TAG_PREFIX, applyMediaAspectRatio: media view is not attached to media group",
                )
            }
            return
        }

        // Only FrameLayout params carry the gravity and margins used below.
        val layoutParams = mediaContentView.layoutParams as? FrameLayout.LayoutParams
        if (layoutParams == null) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d(
                    "ValtaRa",
                    "$oid, $TAG_PREFIX, applyMediaAspectRatio: unexpected layout params: ${mediaContentView.layoutParams}",
                )
            }
            return
        }

        // 按容器剩余可用空间缩放媒体区域，使其符合 aspectRatio 并居中
        val maxWidth = group.width - group.paddingLeft - group.paddingRight - layoutParams.leftMargin - layoutParams.rightMargin
        val maxHeight = group.height - group.paddingTop - group.paddingBottom - layoutParams.topMargin - layoutParams.bottomMargin
        if (maxWidth <= 0 || maxHeight <= 0) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d(
                    "ValtaRa",
                    "$oid, $TAG_PREFIX, applyMediaAspectRatio: invalid available size. width: $maxWidth, height: $maxHeight",
                )
            }
            return
        }

        val ratio = aspectRatio
        // With ratio 1.7778 (16:9) and 1000x800 available, 1.25 is not greater than the ratio, so
        // width stays 1000 and height becomes round(1000/1.7778)=563. With 1000x400 (2.5), height
        // stays 400 and width becomes round(400*1.7778)=711. coerceIn keeps each side between 1 px
        // and the available size.
        val (targetWidth, targetHeight) = if (maxWidth.toFloat() / maxHeight.toFloat() > ratio) {
            val width = (maxHeight.toFloat() * ratio).roundToInt().coerceIn(1, maxWidth)
            width to maxHeight
        } else {
            val height = (maxWidth.toFloat() / ratio).roundToInt().coerceIn(1, maxHeight)
            maxWidth to height
        }

        // When the params already match, the view is not reassigned, because setting layoutParams
        // requests another layout.
        if (layoutParams.width == targetWidth &&
            layoutParams.height == targetHeight &&
            layoutParams.gravity == Gravity.CENTER
        ) {
            return
        }

        layoutParams.width = targetWidth
        layoutParams.height = targetHeight
        layoutParams.gravity = Gravity.CENTER
        mediaContentView.layoutParams = layoutParams

        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d(
                "ValtaRa",
                "$oid, $TAG_PREFIX, applyMediaAspectRatio: aspectRatio: $aspectRatio, container: ${maxWidth}x$maxHeight, target: ${targetWidth}x$targetHeight",
            )
        }
    }

    /**
     * Returns null when adMediaExtraConfig is null, which turns adaptation off. Otherwise it
     * returns the ad's reported ratio if that ratio is valid, and 16:9 if not.
     */
    private fun resolveMediaContentAspectRatio(reportedAspectRatio: Float): Float? {
        // 配置了媒体扩展时以 16:9 作为默认比例
        val extraMediaAspectRatio = adMediaExtraConfig?.let { 1.7777778f }
        if (extraMediaAspectRatio == null || !isValidAspectRatio(extraMediaAspectRatio)) {
            return null
        }

        if (isValidAspectRatio(reportedAspectRatio)) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d(
                    "ValtaRa",
                    "$oid, $TAG_PREFIX, resolveMediaContentAspectRatio: use reported aspect ratio: $reportedAspectRatio",
                )
            }
            return reportedAspectRatio
        }

        return extraMediaAspectRatio
    }

    private fun isValidAspectRatio(aspectRatio: Float): Boolean {
        // NaN fails the greater-than-zero comparison, so it is rejected along with infinities,
        // zero and negative values.
        return !aspectRatio.isInfinite() && aspectRatio > 0f
    }

    /**
     * The info view, media group and tag view are optional and are styled only when the binding
     * has them. The root, title, description and CTA are always styled.
     */
    private fun bindAdStyle() {
        AdStyleApplier.applyBackgroundStyle(adStyle, binding.rootView)
        binding.infoView?.let { AdStyleApplier.applyInfoBackground(adStyle, it) }
        binding.mediaGroup?.let { AdStyleApplier.applyMediaBackground(adStyle, it, binding.mediaImageView) }
        binding.adTagView?.let { AdStyleApplier.applyTagStyle(adStyle, it) }
        AdStyleApplier.applyTitleStyle(adStyle, binding.titleView)
        AdStyleApplier.applyDescStyle(adStyle, binding.descView)
        AdStyleApplier.applyCtaStyle(adStyle, binding.ctaView)
    }
}
