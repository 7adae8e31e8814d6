/*
 * Produces the holder for a native ad with media and a blur background, using the style 322
 * layout. Ten child views are found by id, including an AdBlurDrawableView and the SDK's
 * MediaView, and the first one missing throws a NullPointerException naming its resource. The
 * root, passed twice, and nine of those children build a NativeAdBlurMediaBinding, which a
 * BlurNativeAdWrapper wraps. Only create is overridden, leaving getViewType to NativeAdFactory,
 * and no state survives between calls.
 */
package ad.control

import valtara.viewext.inflaterOf
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.ads.nativead.BlurNativeAdWrapper
import app.ads.nativelayout.NativeAdBlurMediaBinding
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.widget.blur.AdBlurDrawableView

class NativeStyle322Factory : NativeAdFactory {

    override fun create(
        parent: FrameLayout
    ): NativeAdHolder {
        // attachToRoot false: parent supplies layout params only, and the caller attaches the
        // returned view.
        val rootView = parent.inflaterOf().inflate(R.layout.nextgen_native_style_322,parent,false)
        return rootView.let {
            val id = R.id.adChoice
            // Looks through the whole tree for each id. A miss ends with "Missing required view
            // with ID: " followed by the full resource name, such as "<package>:id/adChoice",
            // while a wrong view class throws ClassCastException on assignment.
            val adChoice = it.findViewById<AppCompatTextView>(id) ?: run {
                val name = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $name")
            }
            // Throws ClassCastException unless the root is a NativeAdView. It runs after the
            // adChoice lookup, so that error is reported first.
            val itemBg = rootView as NativeAdView
            val id2 = R.id.bgBlurView
            // This layout has a blur background view under bgBlurView that must be an
            // AdBlurDrawableView. It fills the binding slot right after the second root argument.
            val bgBlurView = it.findViewById<AdBlurDrawableView>(id2) ?: run {
                val name = rootView.resources.getResourceName(id2)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id3 = R.id.bodyTV
            val bodyTV = it.findViewById<AppCompatTextView>(id3) ?: run {
                val name = rootView.resources.getResourceName(id3)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id4 = R.id.ctaTV
            val ctaTV = it.findViewById<AppCompatTextView>(id4) ?: run {
                val name = rootView.resources.getResourceName(id4)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id5 = R.id.iconIV
            val iconIV = it.findViewById<AppCompatImageView>(id5) ?: run {
                val name = rootView.resources.getResourceName(id5)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id6 = R.id.logoIconContainer
            // required by the layout, but not kept in the binding
            val logoIconContainer = it.findViewById<CardView>(id6) ?: run {
                val name = rootView.resources.getResourceName(id6)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id7 = R.id.mediaContent
            // The media slot must hold the ads SDK's MediaView. Any other class fails the typed
            // assignment.
            val mediaContent = it.findViewById<MediaView>(id7) ?: run {
                val name = rootView.resources.getResourceName(id7)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id8 = R.id.mediaGroup
            val mediaGroup = it.findViewById<FrameLayout>(id8) ?: run {
                val name = rootView.resources.getResourceName(id8)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id9 = R.id.rlAd
            val rlAd = it.findViewById<RelativeLayout>(id9) ?: run {
                val name = rootView.resources.getResourceName(id9)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id10 = R.id.titleTV
            val titleTV = it.findViewById<AppCompatTextView>(id10) ?: run {
                val name = rootView.resources.getResourceName(id10)
                throw NullPointerException("Missing required view with ID: $name")
            }
            // the root is both the binding root and the ad view
            NativeAdBlurMediaBinding(
                itemBg, adChoice, itemBg, bgBlurView, bodyTV, ctaTV, iconIV, mediaContent, mediaGroup, rlAd, titleTV
            )
        }.let {
            // BlurNativeAdWrapper takes only the binding and is returned as a NativeAdHolder.
            BlurNativeAdWrapper(it)
        }
    }
}
