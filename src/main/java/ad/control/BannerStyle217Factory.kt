/*
 * Builds the view holder for a third banner-style native ad layout. It inflates the layout under
 * the given FrameLayout without attaching it, resolves the ad choice, body, call-to-action, icon,
 * info group and headline views by id, and also requires a logo card. It then wraps a
 * NativeAdRelativeCompactBinding in a TextAdHolderB. A missing id aborts creation with a
 * NullPointerException that names the resource, and checking stops at the first absent view.
 */
package ad.control

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import valtara.viewext.inflaterOf
import app.ads.nativead.TextAdHolderB
import app.ads.nativelayout.NativeAdRelativeCompactBinding
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import android.viewbinding.base.ViewFinder

class BannerStyle217Factory : NativeAdFactory {

    override fun create(parent: FrameLayout): NativeAdHolder {
        // With attachToRoot set to false, the inflated view gets layout params from parent but
        // stays detached; the returned holder carries it instead.
        val layoutView = parent.inflaterOf().inflate(
            R.layout.nextgen_native_banner_style_217,
            parent,
            false
        )
        // The nullable cast turns a missing view into null for the throw below. A view of another
        // class still fails here with a ClassCastException.
        val adChoice = ViewFinder.findChildViewById(R.id.adChoice, layoutView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layoutView.resources.getResourceName(
                        R.id.adChoice
                    )
                }"
            )

        // This cast requires the layout's root element to be a NativeAdView, and it runs only
        // after adChoice has been found.
        val root = layoutView as NativeAdView
        val bodyText = ViewFinder.findChildViewById(R.id.bodyTV, layoutView) as AppCompatTextView?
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

        val iconImage = ViewFinder.findChildViewById(R.id.iconIV, layoutView) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layoutView.resources.getResourceName(R.id.iconIV)
                }"
            )

        // The view found under infoViewGroup is kept under this name and passed as the seventh
        // constructor argument.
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

        val headline = ViewFinder.findChildViewById(R.id.titleTV, layoutView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layoutView.resources.getResourceName(R.id.titleTV)
                }"
            )

        // The argument order here matches the one BannerStyle216Factory passes to
        // NativeAdRelativeBinding, with root in both the first and third positions.
        return TextAdHolderB(
            NativeAdRelativeCompactBinding(
                root,
                adChoice,
                root,
                bodyText,
                callToAction,
                iconImage,
                rlAdViewGroup,
                headline,
            )
        )

    }
}
