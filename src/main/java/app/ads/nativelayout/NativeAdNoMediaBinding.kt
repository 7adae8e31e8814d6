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
class NativeAdNoMediaBinding(
    val root: NativeAdView,
    val adChoice: AppCompatTextView,
    val adView: NativeAdView,
    val bodyTV: AppCompatTextView,
    val ctaTV: AppCompatTextView,
    val iconIV: AppCompatImageView,
    val titleTV: AppCompatTextView
)
