/*
 * Builds a media ad holder from the nextgen_native_style_401 layout. create inflates the layout
 * and requires nine child views in a fixed order: adChoice, bodyTV, ctaTV, iconIV,
 * logoIconContainer, mediaContent, mediaGroup, rlAd and titleTV. Once all nine are found, it fills
 * a MediaNativeAdBindingWide and returns a MediaFoldAltAdHolder. The first absent view halts the
 * chain, and the view named by missingId is reported in a NullPointerException.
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
import app.ads.nativead.MediaFoldAltAdHolder
import app.ads.nativelayout.MediaNativeAdBindingWide
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.ikeyboard.theme.thunder.neon.wolf.R.id as ViewIds
import android.viewbinding.base.ViewFinder

class NativeStyle401Factory : NativeAdFactory {

    override fun create(parent: FrameLayout): NativeAdHolder {
        val inflater = parent.inflaterOf()
        // Because attachToRoot is false, the view is inflated with parent's layout params but is
        // not attached to parent here.
        val v = inflater.inflate(
            R.layout.nextgen_native_style_401,
            parent,
            false
        )
        // id of the view being looked up, reported if it is missing
        var missingId = ViewIds.adChoice
        val adChoice = ViewFinder.findChildViewById(ViewIds.adChoice, v) as AppCompatTextView?
        if (adChoice != null) {
            // The cast runs only after adChoice is found. If the root is not a NativeAdView, a
            // ClassCastException is thrown before any missing-view message.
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
                        // The logo container is a required check only, and the found view is not
                        // stored or bound.
                        if ((ViewFinder.findChildViewById(ViewIds.logoIconContainer, v) as CardView?) != null) {
                            missingId = ViewIds.mediaContent
                            // The cast requires a MediaView under mediaContent. Any other view
                            // type raises a ClassCastException here.
                            val media = ViewFinder.findChildViewById(ViewIds.mediaContent, v) as MediaView?
                            if (media != null) {
                                missingId = ViewIds.mediaGroup
                                // The checks run in order, so the first gap wins. For example,
                                // with mediaGroup and titleTV both missing, only mediaGroup is
                                // reported.
                                val mediaGroup = ViewFinder.findChildViewById(ViewIds.mediaGroup, v) as FrameLayout?
                                if (mediaGroup != null) {
                                    missingId = ViewIds.rlAd
                                    val rlAd = ViewFinder.findChildViewById(ViewIds.rlAd, v) as RelativeLayout?
                                    if (rlAd != null) {
                                        missingId = ViewIds.titleTV
                                        val title = ViewFinder.findChildViewById(ViewIds.titleTV, v) as AppCompatTextView?
                                        if (title != null) {
                                            // One root view is passed as both root and adView, and
                                            // the three media views fill mediaView, mediaLayout
                                            // and imageRelativeLayout.
                                            val binding = MediaNativeAdBindingWide(
                                                root = adView,
                                                advertiserView = adChoice,
                                                adView = adView,
                                                bodyView = body,
                                                callToActionView = cta,
                                                iconView = icon,
                                                mediaView = media,
                                                mediaLayout = mediaGroup,
                                                imageRelativeLayout = rlAd,
                                                headlineView = title
                                            )
                                            // The holder is created only when every one of the
                                            // nine lookups has succeeded.
                                            return MediaFoldAltAdHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached solely through a null lookup. For example, with mediaContent
        // absent, the message ends with ":id/mediaContent".
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
    }
}
