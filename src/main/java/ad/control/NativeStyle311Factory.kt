/*
 * Supplies a NativeAdMediaInfoHolder for the nextgen_native_style_311 layout and fixes two
 * NativeAdFactory values, a media aspect ratio of 3 and a view type of 0. create inflates the
 * layout, then requires eight children in order, with no media group step. When all are present
 * they go into a NativeAdMediaLayoutJ; the first one missing stops the chain with a
 * NullPointerException.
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
import app.ads.nativead.NativeAdMediaInfoHolder
import app.ads.nativelayout.NativeAdMediaLayoutJ
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import android.viewbinding.base.ViewFinder

class NativeStyle311Factory : NativeAdFactory {

    /**
     * Constant 3, returned regardless of state or input.
     */
    override fun getMediaAspectRatio(): Int = 3

    /**
     * Always 0; NativeStyle312Factory in this package returns 2 from the same override.
     */
    override fun getViewType(): Int {
        return 0
    }

    override fun create(parent: FrameLayout): NativeAdHolder {
        val view = parent.inflaterOf().inflate(R.layout.nextgen_native_style_311, parent, false)
        // viewId is reassigned before each lookup, so after a failed check it holds the missing
        // view's id.
        var viewId = R.id.adChoice
        val adChoice = ViewFinder.findChildViewById(R.id.adChoice, view) as AppCompatTextView?
        if (adChoice != null) {
            // If the root is not a NativeAdView, this as cast throws ClassCastException, and that
            // exception escapes create in place of the NullPointerException.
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
                        // The logo card must exist but is only null-checked and not kept.
                        if ((ViewFinder.findChildViewById(R.id.logoIconContainer, view) as CardView?) != null) {
                            viewId = R.id.mediaContent
                            val mediaContent = ViewFinder.findChildViewById(R.id.mediaContent, view) as MediaView?
                            if (mediaContent != null) {
                                // This layout has no mediaGroup step: the chain goes straight from
                                // mediaContent to rlAd, and NativeAdMediaLayoutJ takes one
                                // argument fewer than the layouts that include it.
                                viewId = R.id.rlAd
                                val rlAd = ViewFinder.findChildViewById(R.id.rlAd, view) as RelativeLayout?
                                if (rlAd != null) {
                                    viewId = R.id.titleTV
                                    val title = ViewFinder.findChildViewById(R.id.titleTV, view) as AppCompatTextView?
                                    if (title != null) {
                                        // The root view fills the first and third positions; the
                                        // text views share a type, so a change in order would
                                        // compile without error.
                                        return NativeAdMediaInfoHolder(
                                            NativeAdMediaLayoutJ(
                                                nativeAd, adChoice, nativeAd, body, cta,
                                                icon, mediaContent, rlAd, title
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
        // Example: with titleTV missing, all seven earlier lookups succeed, viewId is
        // R.id.titleTV, and the thrown message carries that name.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
