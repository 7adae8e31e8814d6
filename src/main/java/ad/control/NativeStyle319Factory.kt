/*
 * Builds the holder for native media style 319: create inflates that layout, requires the standard
 * ad children plus a MediaView and two ConstraintLayout groups, and returns them in a
 * NativeAdMediaDualConstraintAltBinding wrapped by a ConstraintNativeAdWrapper. The factory also
 * fixes a media aspect ratio value and an image scale type, neither of which create reads.
 */
package ad.control

import valtara.viewext.inflaterOf
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import app.ads.nativead.ConstraintNativeAdWrapper
import app.ads.nativelayout.NativeAdMediaDualConstraintAltBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R

class NativeStyle319Factory : NativeAdFactory {

    override fun create(parent: FrameLayout): NativeAdHolder {
        // inflate holds the detached root view; passing false keeps it out of parent until the
        // caller adds it.
        val inflate = parent.inflaterOf().inflate(R.layout.nextgen_native_style_319, parent, false)

        // A missing id throws NullPointerException naming the id in full resource form; checks
        // stop at the first failure.
        val adChoice = inflate.findViewById<AppCompatTextView?>(R.id.adChoice) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.adChoice))
        // The root must be a NativeAdView, else this cast throws ClassCastException.
        val adView = inflate as NativeAdView
        val bodyTV = inflate.findViewById<AppCompatTextView?>(R.id.bodyTV) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.bodyTV))
        val ctaTV = inflate.findViewById<AppCompatTextView?>(R.id.ctaTV) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ctaTV))
        val iconIV = inflate.findViewById<AppCompatImageView?>(R.id.iconIV) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.iconIV))
        // required in the layout, though not kept in the binding
        inflate.findViewById<CardView?>(R.id.logoIconContainer) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.logoIconContainer))

        // The argument order matches style 317, with the same root passed first and third.
        val nativeAdMediaDualConstraintAltHolder = NativeAdMediaDualConstraintAltBinding(
            adView,
            adChoice,
            adView,
            bodyTV,
            ctaTV,
            iconIV,
            inflate.findViewById<MediaView?>(R.id.mediaContent) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.mediaContent)),
            inflate.findViewById<ConstraintLayout?>(R.id.mediaGroup) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.mediaGroup)),
            inflate.findViewById<ConstraintLayout?>(R.id.rlAd) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.rlAd)),
            inflate.findViewById<AppCompatTextView?>(R.id.titleTV) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.titleTV)),
        )

        return ConstraintNativeAdWrapper(nativeAdMediaDualConstraintAltHolder)
    }

    /**
     * Same fixed value 2 as style 317, returned on every call.
     */
    override fun getMediaAspectRatio(): Int {
        return 2
    }

    /**
     * FIT_CENTER scales an image uniformly to fit inside its bounds and centers it without
     * cropping; this override never returns null although the type allows it.
     */
    override fun getImageScaleType(): ImageView.ScaleType? {
        return ImageView.ScaleType.FIT_CENTER
    }
}
