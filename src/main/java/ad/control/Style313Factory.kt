/*
 * Builds the view holder for a native ad layout that has a media area. create inflates the layout
 * detached from the given FrameLayout and looks up text, icon, media and container views by id. It
 * then wraps them in a NativeAdConstraintMediaLayoutL inside a NativeAdMediaGroupAltHolder. The
 * factory also reports a fixed view type of 1 through getViewType. A missing required view aborts
 * creation with a NullPointerException naming its resource id, and the first missing id in lookup
 * order is the one reported.
 */
package ad.control

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import valtara.viewext.inflaterOf
import app.ads.nativead.NativeAdMediaGroupAltHolder
import app.ads.nativelayout.NativeAdConstraintMediaLayoutL
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import android.viewbinding.base.ViewFinder

class Style313Factory : NativeAdFactory {
    /**
     * Returns the constant 1. The BannerStyle factories in this package do not override
     * getViewType, so they get NativeAdFactory's own implementation instead.
     */
    override fun getViewType(): Int = 1

    override fun create(parent: FrameLayout): NativeAdHolder {
        // attachToRoot is false, so the inflated view takes parent's layout params but is left for
        // the caller to attach.
        val layoutView = parent.inflaterOf().inflate(
            R.layout.nextgen_native_style_313,
            parent,
            false
        )

        // The nullable cast sends a missing view to the throw, while a view of another class fails
        // here with a ClassCastException.
        val adChoice = ViewFinder.findChildViewById(R.id.adChoice, layoutView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${layoutView.resources.getResourceName(R.id.adChoice)}"
            )

        // The layout's root must be a NativeAdView, and the binding receives it in both of its
        // last two slots.
        val root = layoutView as NativeAdView
        val body = ViewFinder.findChildViewById(R.id.bodyTV, layoutView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${layoutView.resources.getResourceName(R.id.bodyTV)}"
            )

        val callToAction = ViewFinder.findChildViewById(R.id.ctaTV, layoutView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${layoutView.resources.getResourceName(R.id.ctaTV)}"
            )

        val icon = ViewFinder.findChildViewById(R.id.iconIV, layoutView) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${layoutView.resources.getResourceName(R.id.iconIV)}"
            )

        // Only checked for presence; the binding does not keep it
        ViewFinder.findChildViewById(R.id.logoIconContainer, layoutView) as CardView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${layoutView.resources.getResourceName(R.id.logoIconContainer)}"
            )

        // mediaContent must be a MediaView from the ads SDK, not a plain image view; any other
        // class fails this cast.
        val mediaView = ViewFinder.findChildViewById(R.id.mediaContent, layoutView) as MediaView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${layoutView.resources.getResourceName(R.id.mediaContent)}"
            )

        // The ConstraintLayout that groups the media area is kept separately from the MediaView
        // inside it.
        val mediaGroup = ViewFinder.findChildViewById(R.id.mediaGroup, layoutView) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${layoutView.resources.getResourceName(R.id.mediaGroup)}"
            )

        // Here rlAd is kept and passed first to the binding, and this layout has no infoViewGroup
        // lookup. Style314Factory and Style315Factory only check rlAd and pass infoViewGroup in
        // that position instead.
        val rlAd = ViewFinder.findChildViewById(R.id.rlAd, layoutView) as RelativeLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${layoutView.resources.getResourceName(R.id.rlAd)}"
            )

        val headline = ViewFinder.findChildViewById(R.id.titleTV, layoutView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${layoutView.resources.getResourceName(R.id.titleTV)}"
            )

        // The ten arguments are positional: container, icon, ad choice, body, call to action,
        // headline, media group, media view, then root twice. Their order must match
        // NativeAdConstraintMediaLayoutL's constructor.
        return NativeAdMediaGroupAltHolder(
            NativeAdConstraintMediaLayoutL(
                rlAd,
                icon,
                adChoice,
                body,
                callToAction,
                headline,
                mediaGroup,
                mediaView,
                root,
                root,
            )
        )
    }
}
