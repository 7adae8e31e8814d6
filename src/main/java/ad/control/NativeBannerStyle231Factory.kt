/*
 * Builds an ad holder from the nextgen_native_banner_style_231 layout. create inflates the layout
 * and verifies six child views one by one. It bundles them into a NativeAdCompactBinding2 and
 * returns it wrapped in a NativeAdCompactHolder. Every holder from this factory reports view type
 * 3. The first absent view aborts the chain with a NullPointerException that carries its resource
 * name.
 */
package ad.control

import valtara.viewext.inflaterOf
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import app.ads.nativead.NativeAdCompactHolder
import app.ads.nativelayout.NativeAdCompactBinding2
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.ikeyboard.theme.thunder.neon.wolf.R.id as ViewIds
import android.viewbinding.base.ViewFinder

class NativeBannerStyle231Factory : NativeAdFactory {

    /**
     * A fixed value of 3 is returned for every holder this factory produces.
     */
    override fun getViewType(): Int = 3

    override fun create(parent: FrameLayout): NativeAdHolder {
        val inflater = parent.inflaterOf()
        // Because attachToRoot is false, the view takes parent's layout params but is not attached
        // to parent here.
        val v = inflater.inflate(
            R.layout.nextgen_native_banner_style_231,
            parent,
            false
        )
        // id of the view being looked up, reported if it is missing
        var missingId = ViewIds.adChoice
        val adChoice = ViewFinder.findChildViewById(ViewIds.adChoice, v) as AppCompatTextView?
        if (adChoice != null) {
            // The cast runs only after adChoice is found. A root that is not a NativeAdView raises
            // a ClassCastException, not the missing-view message.
            val adView = v as NativeAdView
            missingId = ViewIds.bodyTV
            val body = ViewFinder.findChildViewById(ViewIds.bodyTV, v) as AppCompatTextView?
            if (body != null) {
                missingId = ViewIds.ctaTV
                val cta = ViewFinder.findChildViewById(ViewIds.ctaTV, v) as AppCompatTextView?
                if (cta != null) {
                    missingId = ViewIds.iconIV
                    val icon = ViewFinder.findChildViewById(ViewIds.iconIV, v) as AppCompatImageView?
                    if (icon != null) {
                        missingId = ViewIds.logoIconContainer
                        // The logo container's presence is required, but the view itself is not
                        // kept or bound.
                        if ((ViewFinder.findChildViewById(ViewIds.logoIconContainer, v) as CardView?) != null) {
                            missingId = ViewIds.titleTV
                            val title = ViewFinder.findChildViewById(ViewIds.titleTV, v) as AppCompatTextView?
                            if (title != null) {
                                // The one root view serves as both root and adView.
                                val binding = NativeAdCompactBinding2(
                                    root = adView,
                                    advertiserView = adChoice,
                                    adView = adView,
                                    bodyView = body,
                                    callToActionView = cta,
                                    iconView = icon,
                                    headlineView = title
                                )
                                return NativeAdCompactHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup reaches this line, and missingId holds the id checked last. For
        // example, a missing titleTV reports "<package>:id/titleTV".
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))

    }
}
