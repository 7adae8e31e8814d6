/*
 * Builds an ad holder from the nextgen_native_banner_style_234 layout. create inflates the layout,
 * then requires seven child views in order: adChoice, bodyTV, ctaTV, iconIV, infoViewGroup,
 * logoIconContainer and titleTV. It binds them into a NativeAdInfoBinding2 and returns a
 * NativeAdInfoHolder3. Every holder reports view type 1. A missing view raises a
 * NullPointerException that names the view that was absent.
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
import app.ads.nativead.NativeAdInfoHolder3
import app.ads.nativelayout.NativeAdInfoBinding2
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.ikeyboard.theme.thunder.neon.wolf.R.id as ViewIds
import android.viewbinding.base.ViewFinder

class NativeBannerStyle234Factory : NativeAdFactory {

    /**
     * This factory reports a fixed view type of 1, unlike the factories that return 3.
     */
    override fun getViewType(): Int = 1

    override fun create(parent: FrameLayout): NativeAdHolder{
        val inflater = parent.inflaterOf()
        // With attachToRoot set to false, parent only lends layout params, and the view is not
        // added to it here.
        val v = inflater.inflate(
            R.layout.nextgen_native_banner_style_234,
            parent,
            false
        )
        // id of the view being looked up, reported if it is missing
        var missingId = ViewIds.adChoice
        val adChoice = ViewFinder.findChildViewById(ViewIds.adChoice, v) as AppCompatTextView?
        if (adChoice != null) {
            // The cast happens only after adChoice is found. If the root is not a NativeAdView, a
            // ClassCastException is thrown instead of the missing-view message.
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
                        missingId = ViewIds.infoViewGroup
                        // infoViewGroup must be a RelativeLayout, and it is checked before the
                        // logo container, so that order decides which id a failure reports.
                        val infoGroup = ViewFinder.findChildViewById(ViewIds.infoViewGroup, v) as RelativeLayout?
                        if (infoGroup != null) {
                            missingId = ViewIds.logoIconContainer
                            // The logo container is required, but it is only tested and is not
                            // passed on.
                            if ((ViewFinder.findChildViewById(ViewIds.logoIconContainer, v) as CardView?) != null) {
                                missingId = ViewIds.titleTV
                                val title = ViewFinder.findChildViewById(ViewIds.titleTV, v) as AppCompatTextView?
                                if (title != null) {
                                    // The root is supplied twice, as root and as adView.
                                    val binding = NativeAdInfoBinding2(
                                        root = adView,
                                        advertiserView = adChoice,
                                        adView = adView,
                                        bodyView = body,
                                        callToActionView = cta,
                                        iconView = icon,
                                        infoViewGroup = infoGroup,
                                        headlineView = title,
                                    )
                                    // The holder is returned only when all seven lookups
                                    // succeeded.
                                    return NativeAdInfoHolder3(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup reaches this line. For example, if infoViewGroup is missing while
        // the earlier views exist, missingId is infoViewGroup, and the message ends with
        // ":id/infoViewGroup".
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
    }
}
