/*
 * Creates a NativeAdMediaRelativeHolder from the nextgen_native_style_309 layout. create inflates
 * it, then walks nine required children, from the ad choice view through the media views and rlAd
 * to the title, each lookup nested in the one before. All found builds a NativeAdMediaLayoutH from
 * them; any miss falls through to a NullPointerException that names the missing id.
 */
package ad.control

import valtara.viewext.inflaterOf
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.ads.nativead.NativeAdMediaRelativeHolder
import app.ads.nativelayout.NativeAdMediaLayoutH
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import android.viewbinding.base.ViewFinder

class NativeStyle309Factory : NativeAdFactory {
    override fun create(parent: FrameLayout): NativeAdHolder {
        val view = parent.inflaterOf().inflate(R.layout.nextgen_native_style_309, parent, false)
        // viewId records the id about to be looked up, so when the chain breaks it identifies the
        // view that was not found.
        var viewId = R.id.adChoice
        val adChoice = ViewFinder.findChildViewById(R.id.adChoice, view) as AppCompatTextView?
        if (adChoice != null) {
            // A root that is not a NativeAdView makes this cast throw ClassCastException; the cast
            // runs only after adChoice has been found.
            val nativeAd = view as NativeAdView
            viewId = R.id.bodyTV
            val body = ViewFinder.findChildViewById(R.id.bodyTV, view) as AppCompatTextView?
            if (body != null) {
                viewId = R.id.ctaTV
                val cta = ViewFinder.findChildViewById(R.id.ctaTV, view) as AppCompatTextView?
                if (cta != null) {
                    viewId = R.id.iconIV
                    val icon = ViewFinder.findChildViewById(R.id.iconIV, view) as AppCompatImageView?
                    if (icon != null) {
                        viewId = R.id.logoIconContainer
                        // The logo card is required, but after this presence check it is not used.
                        if ((ViewFinder.findChildViewById(R.id.logoIconContainer, view) as CardView?) != null) {
                            viewId = R.id.mediaContent
                            val mediaContent = ViewFinder.findChildViewById(R.id.mediaContent, view) as MediaView?
                            if (mediaContent != null) {
                                viewId = R.id.mediaGroup
                                // Here mediaGroup is cast to FrameLayout?, so the layout's
                                // mediaGroup must be a FrameLayout, or this cast throws
                                // ClassCastException instead of returning null.
                                val mediaGroup = ViewFinder.findChildViewById(R.id.mediaGroup, view) as FrameLayout?
                                if (mediaGroup != null) {
                                    viewId = R.id.rlAd
                                    val rlAd = ViewFinder.findChildViewById(R.id.rlAd, view) as RelativeLayout?
                                    if (rlAd != null) {
                                        viewId = R.id.titleTV
                                        val title = ViewFinder.findChildViewById(R.id.titleTV, view) as AppCompatTextView?
                                        if (title != null) {
                                            // Ten positional arguments with the root view in the
                                            // first and third slots; the four AppCompatTextView
                                            // arguments can be swapped without a compile error.
                                            return NativeAdMediaRelativeHolder(
                                                NativeAdMediaLayoutH(
                                                    nativeAd, adChoice, nativeAd, body, cta,
                                                    icon, mediaContent, mediaGroup, rlAd, title
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if mediaContent is absent, the lookups stop there with viewId =
        // R.id.mediaContent, and getResourceName supplies its full name for the message.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
