/*
 * Turns the nextgen_native_banner_style_210 layout into a NativeAdHolder. create inflates the
 * layout, looks up six child views by id in a fixed order, and builds a NativeAdPriceLayoutI from
 * the root and adChoice, bodyTV, ctaTV, iconIV and titleTV, wrapped in NativeAdBasicHolder. Each
 * lookup nests in the previous let, so the first null result throws a NullPointerException naming
 * its id.
 */
package ad.control

import valtara.viewext.inflaterOf
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import android.viewbinding.base.ViewFinder
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdPriceLayoutI
import app.ads.nativead.NativeAdBasicHolder

/**
 * Has no fields, so one instance can be reused for all create calls.
 */
class NativeBannerStyle210Factory : NativeAdFactory {
    override fun create(parent: FrameLayout): NativeAdHolder {
        // attachToRoot is false, so parent only gives layout parameters and the view is not added
        // to it here.
        val inflaterView = parent.inflaterOf().inflate(R.layout.nextgen_native_banner_style_210, parent, false)
        // Returns inside the inline lets exit create with the holder; an elvis throw runs only on
        // a null lookup. Example: without iconTvContainer, the message ends in id/iconTvContainer.
        return ViewFinder.findChildViewById<AppCompatTextView>(R.id.adChoice, inflaterView)?.let { adChoice ->
            val adMediaView = inflaterView as NativeAdView
            // Required order: bodyTV, ctaTV, iconIV, iconTvContainer, titleTV. The root is passed
            // as both the first and third argument.
            return ViewFinder.findChildViewById<AppCompatTextView>(R.id.bodyTV, inflaterView)?.let { bodyTV ->
                return ViewFinder.findChildViewById<AppCompatTextView>(R.id.ctaTV, inflaterView)?.let { ctaTV ->
                    return ViewFinder.findChildViewById<AppCompatImageView>(R.id.iconIV, inflaterView)?.let { iconIV ->
                        return ViewFinder.findChildViewById<CardView>(R.id.iconTvContainer, inflaterView)?.let { iconTvContainer ->
                            return ViewFinder.findChildViewById<AppCompatTextView>(R.id.titleTV, inflaterView)?.let { titleTV ->
                                NativeAdBasicHolder(
                                    NativeAdPriceLayoutI(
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
                        } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.iconTvContainer)))
                    } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.iconIV)))
                } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.ctaTV)))
            } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.bodyTV)))
        } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.adChoice)))
    }
}
