/*
 * Builds a NativeAdMediaGroupHolder from the nextgen_native_style_312 layout and reports view type
 * 2. create inflates the layout and checks nine children in order, each nested inside the success
 * of the previous lookup. A complete set is packed into a NativeAdConstraintMediaLayoutK, with
 * rlAd first and the root view last; a missing view makes the method throw a NullPointerException.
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
import app.ads.nativead.NativeAdMediaGroupHolder
import app.ads.nativelayout.NativeAdConstraintMediaLayoutK
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import android.viewbinding.base.ViewFinder

class NativeStyle312Factory : NativeAdFactory {

    /**
     * Always 2, while NativeStyle311Factory returns 0 from the same override.
     */
    override fun getViewType(): Int {
        return 2
    }

    override fun create(parent: FrameLayout): NativeAdHolder {
        val view = parent.inflaterOf().inflate(R.layout.nextgen_native_style_312, parent, false)
        // Because viewId is rewritten before each lookup, the exception at the end can report
        // which view was not found.
        var viewId = R.id.adChoice
        val adChoice = ViewFinder.findChildViewById(R.id.adChoice, view) as AppCompatTextView?
        if (adChoice != null) {
            // This cast throws ClassCastException for a root that is not a NativeAdView; it runs
            // only after adChoice was found.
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
                        // The logo card is checked for presence, but the result is dropped.
                        if ((ViewFinder.findChildViewById(R.id.logoIconContainer, view) as CardView?) != null) {
                            viewId = R.id.mediaContent
                            val mediaContent = ViewFinder.findChildViewById(R.id.mediaContent, view) as MediaView?
                            if (mediaContent != null) {
                                viewId = R.id.mediaGroup
                                // As in NativeStyle310Factory, mediaGroup must be a
                                // ConstraintLayout, or the cast throws ClassCastException rather
                                // than yielding null.
                                val mediaGroup = ViewFinder.findChildViewById(R.id.mediaGroup, view) as ConstraintLayout?
                                if (mediaGroup != null) {
                                    viewId = R.id.rlAd
                                    val rlAd = ViewFinder.findChildViewById(R.id.rlAd, view) as RelativeLayout?
                                    if (rlAd != null) {
                                        viewId = R.id.titleTV
                                        val title = ViewFinder.findChildViewById(R.id.titleTV, view) as AppCompatTextView?
                                        if (title != null) {
                                            // The argument order is rlAd, icon, the four text
                                            // views, the media pair, then the root view twice.
                                            // Because adChoice, body, cta and title are all
                                            // AppCompatTextView, the compiler cannot catch a swap
                                            // among them.
                                            return NativeAdMediaGroupHolder(
                                                NativeAdConstraintMediaLayoutK(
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
        // If only ctaTV is absent, the chain ends after bodyTV with viewId = R.id.ctaTV, and the
        // message gives that id's resource name in package:type/entry form.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
