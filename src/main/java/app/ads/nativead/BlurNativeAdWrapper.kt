/*
 * Adapts a view binding that has a blur background to the NativeAdHolder interface, so shared
 * native-ad code can reach each slot through getters instead of binding fields. Every getter reads
 * straight from the binding on each call, and the wrapper holds no other state. Media view, media
 * group and info view are all returned as non-null here.
 */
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
class BlurNativeAdWrapper(private val binding: NativeAdBlurMediaBinding) : NativeAdHolder {
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    override fun getMediaView(): MediaView = binding.mediaContent
    /**
     * Among these wrappers, only this one overrides getBlurView; it returns the binding's
     * AdBlurDrawableView bgBlurView.
     */
    override fun getBlurView(): AdBlurDrawableView = binding.bgBlurView
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    override fun getInfoView(): View = binding.rlAd
    override fun getMediaGroup(): View = binding.mediaGroup

    companion object
}
