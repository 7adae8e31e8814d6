package app.ads.nativelayout

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Views of a native ad layout without media, looked up by the style factory; root and adView are the same inflated NativeAdView.
 */
class NativeAdTextBinding(
    val root: NativeAdView,
    callToActionView: AppCompatTextView,
    iconView: AppCompatImageView,
    headlineView: AppCompatTextView,
    bodyView: AppCompatTextView,
    adview: NativeAdView,
    advertiserView: AppCompatTextView
) {
    val ctaTV: AppCompatTextView = callToActionView
    val iconIV: AppCompatImageView = iconView
    val titleTV: AppCompatTextView = headlineView
    val bodyTV: AppCompatTextView = bodyView
    val adView: NativeAdView = adview
    val adChoice: AppCompatTextView = advertiserView
}
