package app.ads.nativelayout

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Views of a native ad layout with an info row, looked up by the style factory; root and adView are the same inflated NativeAdView. The info row is read as infoLayout by one holder and as rlInfo by another.
 */
class NativeAdInfoBinding(
    val root: NativeAdView,
    val adChoice: AppCompatTextView,
    val adView: NativeAdView,
    val bodyTV: AppCompatTextView,
    val ctaTV: AppCompatTextView,
    val iconIV: AppCompatImageView,
    val infoViewGroup: RelativeLayout,
    val titleTV: AppCompatTextView
) {
    val infoLayout: RelativeLayout get() = infoViewGroup
    val rlInfo: RelativeLayout get() = infoViewGroup
}
