/*
 * Adapts a compact text-only binding to NativeAdHolder, exposing the title, body, call-to-action,
 * icon and ad tag views. Its slot mapping matches PlainNativeAdWrapper: the info view, media group
 * and media view all return null.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdCompactAltBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * 纯文本(无媒体资源)的原生广告样式包装类。
 */
class TextOnlyNativeAdWrapper(private val binding: NativeAdCompactAltBinding) : NativeAdHolder {
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    override fun getInfoView(): View? = null
    override fun getMediaGroup(): View? = null
    /**
     * These null overrides compile only because the interface declares the return types nullable,
     * so code using the holder must null-check them.
     */
    override fun getMediaView(): MediaView? = null

    companion object
}
