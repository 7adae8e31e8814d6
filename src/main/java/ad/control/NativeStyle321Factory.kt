/*
 * Builds the holder for a native ad with a media area from the style 321 layout. The work is split
 * in two: createOnce inflates the layout, resolves nine child views by id, and returns a
 * NativeAdMediaFrameVariantBinding, and create wraps that binding in a
 * RelativeMediaNativeAdWrapper. Any absent view stops the process with a NullPointerException that
 * names its resource. Only create is overridden, so getViewType comes from NativeAdFactory, and no
 * state is kept between calls.
 */
package ad.control

import valtara.viewext.inflaterOf
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.ads.nativead.RelativeMediaNativeAdWrapper
import app.ads.nativelayout.NativeAdMediaFrameVariantBinding
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R

class NativeStyle321Factory : NativeAdFactory {
    /**
     * Performs all inflation and lookups and returns the bare binding. Within this class, create
     * is its only caller.
     */
    private fun createOnce(
        parent: FrameLayout,
    ): NativeAdMediaFrameVariantBinding {
        // attachToRoot is false, so parent sets the layout params while the caller remains
        // responsible for attaching the view.
        val rootView = parent.inflaterOf().inflate(R.layout.nextgen_native_style_321,parent,false)
        return rootView.let {
            val id = R.id.adChoice
            // Searches the root and its children. On a miss the exception message carries the
            // resource name, for instance "<package>:id/adChoice"; a view under this id with the
            // wrong class throws ClassCastException.
            val adChoice = it.findViewById<AppCompatTextView>(id) ?: run {
                val name = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $name")
            }
            // The root must be a NativeAdView or the cast throws. This happens after the adChoice
            // check, so that failure takes precedence.
            val itemBg = rootView as NativeAdView
            val id2 = R.id.bodyTV
            val bodyTV = it.findViewById<AppCompatTextView>(id2) ?: run {
                val name = rootView.resources.getResourceName(id2)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id3 = R.id.ctaTV
            val ctaTV = it.findViewById<AppCompatTextView>(id3) ?: run {
                val name = rootView.resources.getResourceName(id3)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id4 = R.id.iconIV
            val iconIV = it.findViewById<AppCompatImageView>(id4) ?: run {
                val name = rootView.resources.getResourceName(id4)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id5 = R.id.logoIconContainer
            // required by the layout, but not kept in the binding
            val logoIconContainer = it.findViewById<CardView>(id5) ?: run {
                val name = rootView.resources.getResourceName(id5)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id6 = R.id.mediaContent
            // Must resolve to the SDK's MediaView. A different class under this id fails when
            // assigned.
            val mediaContent = it.findViewById<MediaView>(id6) ?: run {
                val name = rootView.resources.getResourceName(id6)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id7 = R.id.mediaGroup
            val mediaGroup = it.findViewById<FrameLayout>(id7) ?: run {
                val name = rootView.resources.getResourceName(id7)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id8 = R.id.rlAd
            val rlAd = it.findViewById<RelativeLayout>(id8) ?: run {
                val name = rootView.resources.getResourceName(id8)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id9 = R.id.titleTV
            val titleTV = it.findViewById<AppCompatTextView>(id9) ?: run {
                val name = rootView.resources.getResourceName(id9)
                throw NullPointerException("Missing required view with ID: $name")
            }
            // the root is both the binding root and the ad view
            NativeAdMediaFrameVariantBinding(
                itemBg, adChoice, itemBg, bodyTV, ctaTV, iconIV, mediaContent, mediaGroup, rlAd, titleTV
            )
        }
    }

    override fun create(
        parent: FrameLayout,
    ): NativeAdHolder {
        // Each call runs createOnce, so every holder receives its own newly inflated view tree.
        return RelativeMediaNativeAdWrapper(createOnce(parent))
    }
}
