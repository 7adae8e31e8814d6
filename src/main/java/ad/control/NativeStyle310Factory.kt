/*
 * Produces a NativeAdMediaConstraintHolder for the nextgen_native_style_310 layout. create
 * inflates it and requires nine children in a set order, the media group being a ConstraintLayout
 * here, each check reached only when the previous view was found. The views then go into a
 * NativeAdConstraintMediaLayoutI; otherwise the method throws a NullPointerException naming the
 * first absent view.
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
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.nativead.NativeAdMediaConstraintHolder
import app.ads.nativelayout.NativeAdConstraintMediaLayoutI
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import android.viewbinding.base.ViewFinder

class NativeStyle310Factory : NativeAdFactory {
    override fun create(parent: FrameLayout): NativeAdHolder {
        val view = parent.inflaterOf().inflate(R.layout.nextgen_native_style_310, parent, false)
        // Updating viewId ahead of each lookup keeps it pointing at the view whose absence ends
        // the chain.
        var viewId = R.id.adChoice
        val adChoice = ViewFinder.findChildViewById(R.id.adChoice, view) as AppCompatTextView?
        if (adChoice != null) {
            // The cast throws ClassCastException if the inflated root is not a NativeAdView, so
            // the root type must stay NativeAdView in the layout.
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
                        // The logo card is not passed on, yet create still fails without it.
                        if ((ViewFinder.findChildViewById(R.id.logoIconContainer, view) as CardView?) != null) {
                            viewId = R.id.mediaContent
                            val mediaContent = ViewFinder.findChildViewById(R.id.mediaContent, view) as MediaView?
                            if (mediaContent != null) {
                                viewId = R.id.mediaGroup
                                // mediaGroup must be a ConstraintLayout in this layout; any other
                                // class under this id throws ClassCastException at the cast.
                                val mediaGroup = ViewFinder.findChildViewById(R.id.mediaGroup, view) as ConstraintLayout?
                                if (mediaGroup != null) {
                                    viewId = R.id.rlAd
                                    val rlAd = ViewFinder.findChildViewById(R.id.rlAd, view) as RelativeLayout?
                                    if (rlAd != null) {
                                        viewId = R.id.titleTV
                                        val title = ViewFinder.findChildViewById(R.id.titleTV, view) as AppCompatTextView?
                                        if (title != null) {
                                            // The argument order differs from the other factories:
                                            // rlAd comes first and the root view fills the last
                                            // two slots. The text views share one type, so only
                                            // careful ordering keeps body, cta and title in their
                                            // right places.
                                            return NativeAdMediaConstraintHolder(
                                                NativeAdConstraintMediaLayoutI(
                                                    rlAd, icon, adChoice, body,
                                                    cta, title, mediaGroup, mediaContent,
                                                    nativeAd, nativeAd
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
        // Say rlAd is missing: mediaGroup was found, viewId is R.id.rlAd, and the message names
        // that resource.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
