/*
 * Turns the nextgen_native_banner_style_209 layout into a NativeAdHolder. create inflates the
 * layout, looks up seven child views by id one after another, and builds a NativeAdLayoutH from
 * the root and adChoice, bodyTV, ctaTV, iconIV, infoViewGroup and titleTV, which it wraps in
 * NativeAdInfoGroupHolder. Because each lookup is nested in the previous one's let, the first id
 * that yields null stops the chain. A NullPointerException naming that id follows.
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
import app.ads.nativelayout.NativeAdLayoutH
import app.ads.nativead.NativeAdInfoGroupHolder

/**
 * Has no fields, so a single instance can serve every create call.
 */
class NativeBannerStyle209Factory : NativeAdFactory {
    override fun create(parent: FrameLayout): NativeAdHolder {
        // attachToRoot is false, so the new view is not added to parent; parent only supplies
        // layout parameters.
        val inflaterView = parent.inflaterOf().inflate(R.layout.nextgen_native_banner_style_209, parent, false)
        // These returns sit in inline let blocks, so they return the holder from create itself.
        // Each elvis throw runs only when its own lookup is null. Example: with infoViewGroup
        // missing, adChoice through iconIV are found, that let is skipped, and create throws a
        // message ending in id/infoViewGroup.
        return ViewFinder.findChildViewById<AppCompatTextView>(R.id.adChoice, inflaterView)?.let { adChoice ->
            val adMediaView = inflaterView as NativeAdView
            // Must exist in this order: bodyTV, ctaTV, iconIV, infoViewGroup, logoIconContainer,
            // titleTV. The root fills both the first and third constructor argument.
            return ViewFinder.findChildViewById<AppCompatTextView>(R.id.bodyTV, inflaterView)?.let { bodyTV ->
                return ViewFinder.findChildViewById<AppCompatTextView>(R.id.ctaTV, inflaterView)?.let { ctaTV ->
                    return ViewFinder.findChildViewById<AppCompatImageView>(R.id.iconIV, inflaterView)?.let { iconIV ->
                        return ViewFinder.findChildViewById<RelativeLayout>(R.id.infoViewGroup, inflaterView)?.let { infoViewGroup ->
                            return ViewFinder.findChildViewById<CardView>(R.id.logoIconContainer, inflaterView)?.let { logoIconContainer ->
                                return ViewFinder.findChildViewById<AppCompatTextView>(R.id.titleTV, inflaterView)?.let { titleTV ->
                                    NativeAdInfoGroupHolder(
                                        NativeAdLayoutH(
                                            adMediaView,
                                            adChoice,
                                            adMediaView,
                                            bodyTV,
                                            ctaTV,
                                            iconIV,
                                            infoViewGroup,
                                            titleTV
                                        )
                                    )
                                } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.titleTV)))
                            } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.logoIconContainer)))
                        } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.infoViewGroup)))
                    } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.iconIV)))
                } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.ctaTV)))
            } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.bodyTV)))
        } ?: throw NullPointerException("Missing required view with ID: ".plus(inflaterView.resources.getResourceName(R.id.adChoice)))
    }
}
