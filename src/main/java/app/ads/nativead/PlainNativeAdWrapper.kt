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
class PlainNativeAdWrapper(binding: NativeAdCompactVariantBinding) : NativeAdHolder {
    override val root: NativeAdView = binding.root
    override val adView: NativeAdView = binding.adView
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    /**
     * This variant binding has the same three null slots as the text-only wrapper: no info group,
     * media group or MediaView. Callers must skip media handling for it.
     */
    override val infoView: View? = null
    override val mediaGroup: View? = null
    override val mediaView: MediaView? = null

    companion object
}
