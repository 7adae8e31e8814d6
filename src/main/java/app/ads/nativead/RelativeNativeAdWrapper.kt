/*
 * Adapts another media-frame binding to NativeAdHolder, using the same slot mapping as
 * RelativeMediaNativeAdWrapper: the media view comes from mediaContent, the media group from
 * mediaGroup and the info view from rlAd. Getters only forward to the binding.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdMediaFrameAltBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * 相对布局的原生广告样式包装类。
 */
class RelativeNativeAdWrapper(private val binding: NativeAdMediaFrameAltBinding) : NativeAdHolder {
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    override fun getMediaView(): MediaView = binding.mediaContent
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    /**
     * The info view is non-null here, whereas the compact wrappers return null for this slot.
     */
    override fun getInfoView(): View = binding.rlAd
    override fun getMediaGroup(): View = binding.mediaGroup

    companion object
}
