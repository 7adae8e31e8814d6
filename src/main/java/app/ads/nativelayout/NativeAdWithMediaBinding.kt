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
class NativeAdWithMediaBinding(
    val root: NativeAdView,
    val adChoice: AppCompatTextView,
    val adView: NativeAdView,
    val bodyTV: AppCompatTextView,
    val ctaTV: AppCompatTextView,
    val iconIV: AppCompatImageView,
    val mediaContent: MediaView,
    val mediaGroup: FrameLayout,
    val rlAd: RelativeLayout,
    val titleTV: AppCompatTextView
)
