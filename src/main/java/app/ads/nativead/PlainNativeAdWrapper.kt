/*
 * Adapts a compact binding with no container or media to NativeAdHolder. The title, body,
 * call-to-action, icon and ad tag views come from the binding. The info view, media group and
 * media view all return null, so callers must skip those slots.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdCompactVariantBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * 简洁型（无子布局容器）的原生广告样式包装类。
 */
class PlainNativeAdWrapper(private val binding: NativeAdCompactVariantBinding) : NativeAdHolder {
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    /**
     * Returns null, unlike InfoGroupNativeAdWrapper, which returns its infoViewGroup here.
     */
    override fun getInfoView(): View? = null
    override fun getMediaGroup(): View? = null
    override fun getMediaView(): MediaView? = null

    companion object
}
