package app.ads.nativelayout

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Views of a native ad layout with a media group, looked up by the style factory; root and adView are the same inflated NativeAdView.
 */
class NativeAdMediaBinding(
    val root: NativeAdView,
    advertiserView: AppCompatTextView,
    val adView: NativeAdView,
    bodyView: AppCompatTextView,
    callToActionView: AppCompatTextView,
    iconView: AppCompatImageView,
    mediaView: MediaView,
    mediaLayout: FrameLayout,
    imageRelativeLayout: RelativeLayout,
    headlineView: AppCompatTextView
) {
    val adChoice: AppCompatTextView = advertiserView
    val bodyTV: AppCompatTextView = bodyView
    val ctaTV: AppCompatTextView = callToActionView
    val iconIV: AppCompatImageView = iconView
    val mediaContent: MediaView = mediaView
    val mediaGroup: FrameLayout = mediaLayout
    val rlAd: RelativeLayout = imageRelativeLayout
    val titleTV: AppCompatTextView = headlineView
}
