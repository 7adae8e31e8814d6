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
class InfoGroupNativeAdWrapper(binding: NativeAdRelativeAltBinding) : NativeAdHolder {
    /**
     * Text, icon, CTA and ad tag slots are bound the same way as in every other wrapper.
     */
    override val root: NativeAdView = binding.root
    override val adView: NativeAdView = binding.adView
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    /**
     * Only infoView is filled, from infoViewGroup rather than rlAd. The media slots stay null
     * because this layout has no media.
     */
    override val infoView: View = binding.infoViewGroup
    override val mediaGroup: View? = null
    override val mediaView: MediaView? = null

    companion object
}
