/*
 * Builds the holder for native media style 317: create inflates that layout, demands the standard
 * ad children plus a MediaView and two ConstraintLayout groups, and packs them into a
 * NativeAdMediaDualConstraintBinding returned inside a ConstraintMediaAdHolder.
 * getMediaAspectRatio returns a fixed value that create itself never reads.
 */
package ad.control

import valtara.viewext.inflaterOf
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import app.ads.nativead.ConstraintMediaAdHolder
import app.ads.nativelayout.NativeAdMediaDualConstraintBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R

class NativeStyle317Factory : NativeAdFactory {

    override fun create(parent: FrameLayout): NativeAdHolder {
        // The false argument keeps the inflated view unattached to parent.
        val view = parent.inflaterOf().inflate(R.layout.nextgen_native_style_317, parent, false)

        // Any missing id stops creation with a NullPointerException carrying the full resource
        // name of that id.
        val adChoice = view.findViewById<AppCompatTextView?>(R.id.adChoice) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adChoice))
        // The layout root has to be a NativeAdView; any other root type throws ClassCastException
        // here.
        val adView = view as NativeAdView
        val bodyTV = view.findViewById<AppCompatTextView?>(R.id.bodyTV) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bodyTV))
        val ctaTV = view.findViewById<AppCompatTextView?>(R.id.ctaTV) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ctaTV))
        val iconIV = view.findViewById<AppCompatImageView?>(R.id.iconIV) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconIV))
        // required in the layout, though not kept in the binding
        view.findViewById<CardView?>(R.id.logoIconContainer) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logoIconContainer))
        // mediaGroup and rlAd are requested as ConstraintLayout here, whereas style 318 requests
        // them as FrameLayout and RelativeLayout.
        val nativeAdMediaDualConstraintHolder = NativeAdMediaDualConstraintBinding(
            adView,
            adChoice,
            adView,
            bodyTV,
            ctaTV,
            iconIV,
            view.findViewById<MediaView?>(R.id.mediaContent)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.mediaContent)),
            view.findViewById<ConstraintLayout?>(R.id.mediaGroup)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.mediaGroup)),
            view.findViewById<ConstraintLayout?>(R.id.rlAd)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rlAd)),
            view.findViewById<AppCompatTextView?>(R.id.titleTV)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleTV)),
        )

        return ConstraintMediaAdHolder(nativeAdMediaDualConstraintHolder)
    }

    /**
     * Overrides a default that NativeAdFactory must supply, since factories such as
     * NativeBanner219Factory compile without this override; 2 is returned unchanged on every call.
     */
    override fun getMediaAspectRatio(): Int {
        return 2
    }

}
