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
class ConstraintNativeAdWrapper(binding: NativeAdMediaDualConstraintAltBinding) : NativeAdHolder {
    override val root: NativeAdView = binding.root
    override val adView: NativeAdView = binding.adView
    /**
     * The media slot is non-null here, so this layout always supplies a MediaView for the ad's
     * main content.
     */
    override val mediaView: MediaView = binding.mediaContent
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    /**
     * The info and media containers are bound as non-null views. The text-only wrappers report
     * null for these same slots.
     */
    override val infoView: View = binding.rlAd
    override val mediaGroup: View = binding.mediaGroup

    companion object
}
