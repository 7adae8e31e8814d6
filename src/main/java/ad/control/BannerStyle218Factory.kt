/*
 * Builds the view holder for a fourth banner-style native ad layout. This layout has no info view
 * group, so the binding takes seven views: ad choice, root twice, body, call to action, icon and
 * headline. All are looked up by id after a detached inflation and wrapped in a MinimalAdHolder.
 * Any missing required id, including the unused logo card, throws a NullPointerException naming
 * that id.
 */
package ad.control

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import valtara.viewext.inflaterOf
import app.ads.nativead.MinimalAdHolder
import app.ads.nativelayout.NativeAdCompactBinding
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import android.viewbinding.base.ViewFinder

class BannerStyle218Factory : NativeAdFactory {

    override fun create(parent: FrameLayout): NativeAdHolder {
        // attachToRoot is false, so the view gets parent's layout params but is not added to
        // parent here.
        val layoutView = parent.inflaterOf().inflate(
            R.layout.nextgen_native_banner_style_218,
            parent,
            false
        )
        // A null lookup reaches the throw, and a view of a different class fails the cast with a
        // ClassCastException before that.
        val adChoice = ViewFinder.findChildViewById(R.id.adChoice, layoutView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layoutView.resources.getResourceName(R.id.adChoice)
                }"
            )
        // The root element of the layout has to be a NativeAdView for this cast to succeed.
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

        // Unlike the other banner factories, no infoViewGroup is looked up or passed, so the
        // binding has only seven positional arguments.
        return MinimalAdHolder(
            NativeAdCompactBinding(
                root,
                adChoice,
                root,
                bodyText,
                callToAction,
                iconImage,
                headline,
            )
        )
    }

}
