/*
 * Adapts a constraint-layout binding with a media slot to NativeAdHolder. It returns non-null
 * views for the media view, media group and info view, alongside the title, body, call-to-action,
 * icon and ad tag views. Getters forward to the binding on each call and keep no state of their
 * own, so the wrapper stays usable for as long as the binding is.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdMediaDualConstraintAltBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * 约束布局的原生广告样式包装类。
 */
class ConstraintNativeAdWrapper(private val binding: NativeAdMediaDualConstraintAltBinding) : NativeAdHolder {
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    override fun getMediaView(): MediaView = binding.mediaContent
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    override fun getInfoView(): View = binding.rlAd
    override fun getMediaGroup(): View = binding.mediaGroup

    companion object
}
