/*
 * Builds the holder for native media style 318: create inflates that layout, requires the standard
 * ad children plus a MediaView, a FrameLayout media group and a RelativeLayout container, and
 * returns them in a NativeAdMediaFrameBinding wrapped by a FrameMediaAdHolder. It reports its own
 * view type but keeps the interface's media aspect ratio.
 */
package ad.control

import valtara.viewext.inflaterOf
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import app.ads.nativead.FrameMediaAdHolder
import app.ads.nativelayout.NativeAdMediaFrameBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R

class NativeStyle318Factory : NativeAdFactory {
    /**
     * Among these factories only this one overrides getViewType; the rest use the NativeAdFactory
     * default. 3 is a fixed value returned on every call.
     */
    override fun getViewType(): Int {
        return 3
    }

    override fun create(parent: FrameLayout): NativeAdHolder {
        // Inflated with attach set to false, so the view is not yet a child of parent.
        val view = parent.inflaterOf().inflate(R.layout.nextgen_native_style_318, parent, false)

        // Each required id is checked in turn; the first absent one throws NullPointerException
        // with its full resource name.
        val adChoice = view.findViewById<AppCompatTextView?>(R.id.adChoice) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adChoice))
        // Fails with ClassCastException unless the layout root is a NativeAdView.
        val adView = view as NativeAdView
        val bodyTV = view.findViewById<AppCompatTextView?>(R.id.bodyTV) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bodyTV))
        val ctaTV = view.findViewById<AppCompatTextView?>(R.id.ctaTV) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ctaTV))
        val iconIV = view.findViewById<AppCompatImageView?>(R.id.iconIV) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconIV))
        // required in the layout, though not kept in the binding
        view.findViewById<CardView?>(R.id.logoIconContainer) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logoIconContainer))

        // mediaGroup is requested as FrameLayout and rlAd as RelativeLayout, matching this layout
        // rather than the ConstraintLayout pair used by styles 317 and 319.
        val nativeAdMediaFrameHolder = NativeAdMediaFrameBinding(
            adView,
            adChoice,
            adView,
            bodyTV,
            ctaTV,
            iconIV,
            view.findViewById<MediaView?>(R.id.mediaContent)?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.mediaContent)),
            view.findViewById<FrameLayout?>(R.id.mediaGroup)?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.mediaGroup)),
            view.findViewById<RelativeLayout?>(R.id.rlAd)?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rlAd)),
            view.findViewById<AppCompatTextView?>(R.id.titleTV)?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleTV)),
        )

        return FrameMediaAdHolder(nativeAdMediaFrameHolder)
    }


}
