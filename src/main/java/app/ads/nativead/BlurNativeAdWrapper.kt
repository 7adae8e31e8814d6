package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdBlurMediaBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.kk.valtara.widget.blur.AdBlurDrawableView

/**
 * 带模糊效果的原生广告样式包装类。
 */
class BlurNativeAdWrapper(binding: NativeAdBlurMediaBinding) : NativeAdHolder {
    override val root: NativeAdView = binding.root
    override val adView: NativeAdView = binding.adView
    /**
     * The media view and the blur view come from the same binding, so both belong to one inflated
     * layout.
     */
    override val mediaView: MediaView = binding.mediaContent
    /**
     * blurView is overridden only here, from bgBlurView. The other wrappers do not override it and
     * fall back to NativeAdHolder's own implementation.
     */
    override val blurView: AdBlurDrawableView = binding.bgBlurView
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    override val infoView: View = binding.rlAd
    override val mediaGroup: View = binding.mediaGroup

    companion object
}
