/*
 * Adapts a relative-layout binding that has an info group but no media to NativeAdHolder. Views in
 * the layout come straight from the binding, while both media slots return null, so callers must
 * handle a missing media view and media group.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdRelativeAltBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * 信息组(有子布局容器但无媒体资源)的原生广告样式包装类。
 */
class InfoGroupNativeAdWrapper(private val binding: NativeAdRelativeAltBinding) : NativeAdHolder {
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    /**
     * Unlike the media wrappers, which return rlAd, this info view is the infoViewGroup container.
     */
    override fun getInfoView(): View = binding.infoViewGroup
    override fun getMediaGroup(): View? = null
    override fun getMediaView(): MediaView? = null

    companion object
}
