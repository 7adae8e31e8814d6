/*
 * Wraps the nextgen_native_banner_style_214 layout in a NativeAdInfoGroupAltHolder. After
 * inflating, create requires the ad choice, body, call to action, icon, info group, logo container
 * and title views in that order, each check guarding the next. All seven found yields a
 * NativeAdLayoutL; the first missing one stops the chain and the method throws.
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
import app.ads.nativead.NativeAdInfoGroupAltHolder
import app.ads.nativelayout.NativeAdLayoutL
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import android.viewbinding.base.ViewFinder

class BannerStyle214Factory : NativeAdFactory {

    override fun create(parent: FrameLayout): NativeAdHolder {
        val view = parent.inflaterOf().inflate(R.layout.nextgen_native_banner_style_214, parent, false)
        // Each step overwrites viewId before its lookup, leaving the id of the failed view behind
        // for the message at the end.
        var viewId = R.id.adChoice
        val adChoice = ViewFinder.findChildViewById(R.id.adChoice, view) as AppCompatTextView?
        if (adChoice != null) {
            // The root must be a NativeAdView, or this cast throws ClassCastException; the cast is
            // reached only once adChoice exists.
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
                        viewId = R.id.infoViewGroup
                        // infoViewGroup is cast as RelativeLayout?, so a view with this id but of
                        // another class throws instead of counting as missing.
                        val infoViewGroup = ViewFinder.findChildViewById(R.id.infoViewGroup, view) as RelativeLayout?
                        if (infoViewGroup != null) {
                            viewId = R.id.logoIconContainer
                            // The logo container is tested only for presence and is not handed to
                            // NativeAdLayoutL.
                            if ((ViewFinder.findChildViewById(R.id.logoIconContainer, view) as CardView?) != null) {
                                viewId = R.id.titleTV
                                val title = ViewFinder.findChildViewById(R.id.titleTV, view) as AppCompatTextView?
                                if (title != null) {
                                    // nativeAd appears in both the first and third positions;
                                    // because several arguments share a type, their order must
                                    // match the constructor by hand.
                                    return NativeAdInfoGroupAltHolder(
                                        NativeAdLayoutL(
                                            nativeAd, adChoice, nativeAd, body, cta,
                                            icon, infoViewGroup, title
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout lacking infoViewGroup stops after iconIV, and the exception names
        // R.id.infoViewGroup.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
