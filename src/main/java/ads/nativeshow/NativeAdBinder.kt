/*
 * Binds native ad data into the views a NativeAdHolder supplies, and collapses those views when
 * the ad is folded. bindAdView registers the title, body, CTA and icon views with the ad view and
 * clears price, star rating, store and advertiser. It then fills in text, media and icon, hiding
 * fields whose data is missing. The instance fields keep per-ad fold state that FoldClickListener
 * reads and changes.
 */
package ads.nativeshow

import ads_mobile_sdk.bu1
import ads_mobile_sdk.on1
import ads_mobile_sdk.we1
import valtara.ui.AdCoroutineScope
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import kotlinx.coroutines.launch
import blur.StartBlurDrawableContinuation

class NativeAdBinder(val binding: NativeAdHolder) {

    var mediaVisible = false
    var bodyVisible = false
    var ctaClicked = false
    /**
     * Counts fold-area clicks. FoldClickListener increments it before deciding whether to forward
     * the click to the CTA.
     */
    var clickCount = 0
    /**
     * Holds the shower, layout and style used when a fold click closes or folds the embedded ad.
     * While it is null, those fold branches skip every ad update.
     */
    var embeddedAdHolder: NativeAdShower.ShowerCaptures? = null


    companion object {
        /**
         * 将原生广告数据绑定到 AdView
         */
        @JvmStatic
        fun bindAdView(
            nativeAd: NativeAd,
            binding: NativeAdHolder,
            isBlurMedia: Boolean,
            scaleType: ImageView.ScaleType?
        ) {
            val adView = binding.getAdView()
            val mediaView = binding.getMediaView()
            val blurView = binding.getBlurView()

            // 标题
            val titleView = binding.getTitleView()
            adView.setHeadlineView(titleView)

            // 正文
            val bodyView = binding.getBodyView()
            adView.setBodyView(bodyView)

            // CTA 按钮
            val ctaView = binding.getCtaView()
            adView.setCallToActionView(ctaView)

            // 图标
            val iconView = binding.getIconView()
            adView.setIconView(iconView)

            // 可选字段
            adView.setPriceView(null)
            adView.setStarRatingView(null)
            adView.setStoreView(null)
            adView.setAdvertiserView(null)

            // Every field read below goes through this cast to bu1, so nativeAd must be that
            // concrete type.
            val adUnitAd = nativeAd as bu1

            // ── 标题 ──
            titleView.text = adUnitAd.d

            // ── MediaContent + 模糊背景 ──
            if (mediaView != null) {
                val mediaContent: on1 = adUnitAd.p
                mediaView.setMediaContent(mediaContent)

                // The blur coroutine starts only when a blur view exists, isBlurMedia is true and
                // the flag read from the media content is false. The radius is fixed at 50 first,
                // and model is null when both candidate drawables are null.
                if (blurView != null && isBlurMedia && !mediaContent.a.n().e) {
                    val imageInfo: we1 = mediaContent.a.n()
                    val model: Drawable? = imageInfo.c ?: imageInfo.a.f?.a
                    blurView.setRadius(50)
                    AdCoroutineScope.launch(
                        block = StartBlurDrawableContinuation(
                            blurView = blurView,
                            model = model
                        )
                    )
                }

                // A null scaleType leaves the media view's current scale type unchanged.
                if (scaleType != null) {
                    mediaView.setImageScaleType(scaleType)
                }
            }


            // ── 正文 ──
            if (adUnitAd.f == null) {
                // A missing body uses INVISIBLE, which keeps its layout space, while a missing
                // icon below uses GONE.
                bodyView.visibility = View.INVISIBLE
            } else {
                bodyView.visibility = View.VISIBLE
                bodyView.text = adUnitAd.f
            }

            // ── CTA 按钮文字 ──
            if (adUnitAd.g == null) {
                ctaView.visibility = View.INVISIBLE
            } else {
                ctaView.visibility = View.VISIBLE
                ctaView.text = adUnitAd.g
            }

            // ── 图标 ──
            val icon = adUnitAd.m
            // iconView is optional, so each access is null-checked. With no icon data the icon
            // view is removed from layout.
            if (icon == null) {
                if (iconView != null) iconView.visibility = View.GONE
            } else {
                if (iconView != null) iconView.setImageDrawable(icon.a())
                if (iconView != null) iconView.visibility = View.VISIBLE
            }

            adView.c(nativeAd, mediaView)
        }

    }

    /**
     * Collapses the ad to its folded size: the media view and media group, when present, get zero
     * height, then the ad view takes getAfterFoldAdHeight. With the interface default of -1, that
     * equals ViewGroup.LayoutParams.MATCH_PARENT, so the ad view fills its parent.
     */
    fun applyAfterFoldHeight(context: Context) {
        // 1. 强制塌陷 MediaContent
        binding.getMediaView()?.let { mv ->
            val lp = mv.layoutParams as ViewGroup.LayoutParams
            lp.height = 0
            mv.layoutParams = lp
        }

        // 2. 强制塌陷 MediaGroup 外层容器
        binding.getMediaGroup()?.let { mg ->
            val lp = mg.layoutParams as ViewGroup.LayoutParams
            lp.height = 0
            mg.layoutParams = lp
        }

        // 3. 广告 View 高度改为折叠后高度
        val adView = binding.getAdView()
        val adViewLp = adView.layoutParams as ViewGroup.LayoutParams
        val customHeight = binding.getAfterFoldAdHeight(context)

        adViewLp.height= customHeight
        adView.layoutParams = adViewLp
    }
}
