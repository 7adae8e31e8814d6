/*
 * Builds the holder for native banner style 221: it follows styles 219 and 220 but also requires a
 * RelativeLayout with id infoViewGroup, which goes into a NativeAdRelativeAltBinding just before
 * the title view. The binding is returned inside an InfoGroupNativeAdWrapper, and every call
 * inflates a fresh layout.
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
import app.ads.nativead.InfoGroupNativeAdWrapper
import app.ads.nativelayout.NativeAdRelativeAltBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R

class NativeBanner221Factory : NativeAdFactory {

    override fun create(parent: FrameLayout): NativeAdHolder {
        // Inflated unattached to parent, leaving the caller to place the view.
        val view = parent.inflaterOf().inflate(R.layout.nextgen_native_banner_style_221, parent, false)

        // Every required lookup throws NullPointerException with the id's full resource name, so a
        // layout missing several ids reports only the first in this order.
        val adChoice=  view.findViewById<AppCompatTextView?>(R.id.adChoice) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adChoice))
        val adView= view as NativeAdView
        val bodyTV=  view.findViewById<AppCompatTextView?>(R.id.bodyTV) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bodyTV))
        val ctaTV=  view.findViewById<AppCompatTextView?>(R.id.ctaTV) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ctaTV))
        val iconIV=  view.findViewById<AppCompatImageView?>(R.id.iconIV) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconIV))
        // Unlike styles 219 and 220, this layout must also contain infoViewGroup, looked up as a
        // RelativeLayout.
        val infoViewGroup=  view.findViewById<RelativeLayout?>(R.id.infoViewGroup) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.infoViewGroup))
        // required in the layout, though not kept in the binding
        view.findViewById<CardView?>(R.id.logoIconContainer) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logoIconContainer))

        // Argument order matters: infoViewGroup sits between iconIV and the title, and the root
        // appears twice.
        val nativeAdRelativeAlt = NativeAdRelativeAltBinding(
            adView,
            adChoice,
            adView,
            bodyTV,
            ctaTV,
            iconIV,
            infoViewGroup,
            view.findViewById<AppCompatTextView?>(R.id.titleTV)?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleTV)),
        )

        return InfoGroupNativeAdWrapper(nativeAdRelativeAlt)
    }

}
