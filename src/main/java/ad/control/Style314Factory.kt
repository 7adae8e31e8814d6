/*
 * Builds the view holder for a media-style native ad layout. create inflates the layout detached
 * from parent and requires the ad choice, body, call-to-action, icon, info group, logo card,
 * media, media group, rlAd and headline views. It passes eight of them, with the root twice, to a
 * NativeAdConstraintMediaLayoutM wrapped in a NativeAdMediaGroupInfoHolder. getViewType reports
 * the constant 1. Lookups stop at the first missing id, which is reported through a
 * NullPointerException carrying that resource name.
 */
package ad.control

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import valtara.viewext.inflaterOf
import app.ads.nativead.NativeAdMediaGroupInfoHolder
import app.ads.nativelayout.NativeAdConstraintMediaLayoutM
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import android.viewbinding.base.ViewFinder

class Style314Factory : NativeAdFactory {
    /**
     * Returns the same constant 1 as Style313Factory and Style315Factory.
     */
    override fun getViewType(): Int {
        return 1
    }

    override fun create(parent: FrameLayout): NativeAdHolder {
        // With attachToRoot set to false, the view gets layout params from parent but is not added
        // to it here.
        val layoutView = parent.inflaterOf().inflate(
            R.layout.nextgen_native_style_314,
            parent,
            false
        )
        // A missing view yields null and reaches the throw below. A view of a different class
        // fails the nullable cast with a ClassCastException.
        val adChoice = ViewFinder.findChildViewById(R.id.adChoice, layoutView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layoutView.resources.getResourceName(R.id.adChoice)
                }"
            )
        // This cast fails unless the layout's root element is a NativeAdView. Its result fills the
        // last two binding slots.
        val root = layoutView as NativeAdView
        // The view is stored as advertiser but comes from the bodyTV id, and it goes into the
        // fourth slot, which Style313Factory fills with its body view.
        val advertiser = ViewFinder.findChildViewById(R.id.bodyTV, layoutView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layoutView.resources.getResourceName(R.id.bodyTV)
                }"
            )
        val callToAction = ViewFinder.findChildViewById(R.id.ctaTV, layoutView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layoutView.resources.getResourceName(R.id.ctaTV)
                }"
            )
        val logoIcon = ViewFinder.findChildViewById(R.id.iconIV, layoutView) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layoutView.resources.getResourceName(R.id.iconIV)
                }"
            )
        // The infoViewGroup view takes the first binding slot here, where Style313Factory passes
        // rlAd.
        val rlAdViewGroup = ViewFinder.findChildViewById(R.id.infoViewGroup, layoutView) as RelativeLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layoutView.resources.getResourceName(
                        R.id.infoViewGroup
                    )
                }"
            )

        // Only checked for presence; the binding does not keep it
        ViewFinder.findChildViewById(R.id.logoIconContainer, layoutView) as CardView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layoutView.resources.getResourceName(R.id.logoIconContainer)
                }"
            )
        // mediaContent must be the SDK's MediaView; a view of any other class in the layout fails
        // this cast.
        val mediaContent = ViewFinder.findChildViewById(R.id.mediaContent, layoutView) as MediaView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layoutView.resources.getResourceName(R.id.mediaContent)
                }"
            )
        // The ConstraintLayout around the media area is passed separately from the MediaView it
        // holds.
        val mediaGroup = ViewFinder.findChildViewById(R.id.mediaGroup, layoutView) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layoutView.resources.getResourceName(R.id.mediaGroup)
                }"
            )

        // Only checked for presence; the binding does not keep it
        ViewFinder.findChildViewById(R.id.rlAd, layoutView) as RelativeLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layoutView.resources.getResourceName(R.id.rlAd)
                }"
            )
        val headline = ViewFinder.findChildViewById(R.id.titleTV, layoutView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layoutView.resources.getResourceName(R.id.titleTV)
                }"
            )

        // Arguments are positional: info group, icon, ad choice, bodyTV view, call to action,
        // headline, media group, media view, root, root. Reordering them changes which view the
        // binding treats as which.
        return NativeAdMediaGroupInfoHolder(
            NativeAdConstraintMediaLayoutM(
                rlAdViewGroup,
                logoIcon,
                adChoice,
                advertiser,
                callToAction,
                headline,
                mediaGroup,
                mediaContent,
                root,
                root,
            )
        )
    }
}
