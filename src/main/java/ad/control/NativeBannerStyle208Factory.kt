/*
 * Turns the nextgen_native_banner_style_208 layout into a NativeAdHolder. create inflates the
 * layout, looks up seven child views by id in a fixed order, and builds a NativeAdPriceLayoutG
 * from the root and adChoice, bodyTV, ctaTV, iconIV and titleTV, wrapped in NativeAdPlainHolder.
 * Each lookup is nested inside the previous one's let, so the first null result ends the chain
 * with a NullPointerException naming that id.
 */
package ad.control

import valtara.viewext.inflaterOf
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import android.viewbinding.base.ViewFinder
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdPriceLayoutG
import app.ads.nativead.NativeAdPlainHolder

/**
 * Has no fields, so one instance can be reused for every create call.
 */
class NativeBannerStyle208Factory : NativeAdFactory {
    override fun create(parent: FrameLayout): NativeAdHolder {
        // attachToRoot is false, so parent only lends layout parameters and the inflated view is
        // not added to it here.
        val inflaterView = parent.inflaterOf().inflate(R.layout.nextgen_native_banner_style_208, parent, false)
        // Returns inside these inline lets exit create directly with the holder, and the trailing
        // elvis throws fire only for a null lookup. Example: if rlAd is absent, the five earlier
        // views are found, the rlAd let is skipped, and the message ends in id/rlAd.
        return ViewFinder.findChildViewById<AppCompatTextView>(R.id.adChoice, inflaterView)?.let { adChoice ->
            val adMediaView = inflaterView as NativeAdView
            // Required order after adChoice: bodyTV, ctaTV, iconIV, logoIconContainer, rlAd,
            // titleTV. Adding an id means adding a let level and a matching throw at the same
            // depth.
            return ViewFinder.findChildViewById<AppCompatTextView>(R.id.bodyTV, inflaterView)?.let { bodyTV ->
                return ViewFinder.findChildViewById<AppCompatTextView>(R.id.ctaTV, inflaterView)?.let { ctaTV ->
                    return ViewFinder.findChildViewById<AppCompatImageView>(R.id.iconIV, inflaterView)?.let { iconIV ->
                        return ViewFinder.findChildViewById<CardView>(R.id.logoIconContainer, inflaterView)?.let { logoIconContainer ->
                            return ViewFinder.findChildViewById<RelativeLayout>(R.id.rlAd, inflaterView)?.let { rlAd ->
                                return ViewFinder.findChildViewById<AppCompatTextView>(R.id.titleTV, inflaterView)?.let { titleTV ->
                                    NativeAdPlainHolder(
                                        NativeAdPriceLayoutG(
                                            adMediaView,
                                            adChoice,
                                            adMediaView,
                                            bodyTV,
                                            ctaTV,
                                            iconIV,
                                            titleTV
                                        )
                                    )
                                } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.titleTV)))
                            } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.rlAd)))
                        } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.logoIconContainer)))
                    } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.iconIV)))
                } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.ctaTV)))
            } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.bodyTV)))
        } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.adChoice)))
    }
}
