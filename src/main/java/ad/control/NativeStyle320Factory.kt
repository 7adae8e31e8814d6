/*
 * Creates the holder for a native ad with a media area, using the style 320 layout. Nine child
 * views, including the SDK's MediaView, are looked up by id, and the first missing one raises a
 * NullPointerException with its resource name. The root, passed twice, and eight of those children
 * fill a NativeAdMediaFrameAltBinding, which a RelativeNativeAdWrapper wraps. The factory holds no
 * state, so every call inflates an independent, detached view tree.
 */
package ad.control

import valtara.viewext.inflaterOf
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.ads.nativead.RelativeNativeAdWrapper
import app.ads.nativelayout.NativeAdMediaFrameAltBinding
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R

class NativeStyle320Factory : NativeAdFactory {
    override fun getViewType(): Int {
        // Returns 1, unlike the NativeBanner factories in this package, which return 3.
        return 1
    }
    override fun create(
        parent: FrameLayout,
    ): NativeAdHolder {
        // With attachToRoot false, parent only contributes layout params. The returned view must
        // be attached by the caller.
        val rootView = parent.inflaterOf().inflate(R.layout.nextgen_native_style_320,parent,false)
        return rootView.let {
            val id = R.id.adChoice
            // Looks through the whole inflated tree for the id. A null result ends create with a
            // message such as "Missing required view with ID: <package>:id/adChoice", and a view
            // of the wrong class triggers ClassCastException on assignment.
            val adChoice = it.findViewById<AppCompatTextView>(id) ?: run {
                val name = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $name")
            }
            // Throws ClassCastException if the root element is not a NativeAdView. It is evaluated
            // after adChoice, so that lookup's failure comes first.
            val root = rootView as NativeAdView
            val id2 = R.id.bodyTV
            val bodyTV = it.findViewById<AppCompatTextView>(id2)?:run {
                val name = rootView.resources.getResourceName(id2)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id3 = R.id.ctaTV
            val ctaTV = it.findViewById<AppCompatTextView>(id3)?:run {
                val name = rootView.resources.getResourceName(id3)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id4 = R.id.iconIV
            val iconIV = it.findViewById<AppCompatImageView>(id4)?:run {
                val name = rootView.resources.getResourceName(id4)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id5 = R.id.logoIconContainer
            // required by the layout, but not kept in the binding
            val logoIconContainer = it.findViewById<CardView>(id5)?:run {
                val name = rootView.resources.getResourceName(id5)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id6 = R.id.mediaContent
            // The media slot must be the ads SDK's MediaView class. Any other view class under
            // this id fails the typed assignment.
            val mediaContent = it.findViewById<MediaView>(id6)?:run {
                val name = rootView.resources.getResourceName(id6)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id7 = R.id.mediaGroup
            // mediaGroup is read as a FrameLayout and rlAd below as a RelativeLayout. The layout's
            // element classes must match both.
            val mediaGroup = it.findViewById<FrameLayout>(id7)?:run {
                val name = rootView.resources.getResourceName(id7)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id8 = R.id.rlAd
            val rlAd = it.findViewById<RelativeLayout>(id8)?:run {
                val name = rootView.resources.getResourceName(id8)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id9 = R.id.titleTV
            val titleTV = it.findViewById<AppCompatTextView>(id9)?:run {
                val name = rootView.resources.getResourceName(id9)
                throw NullPointerException("Missing required view with ID: $name")
            }
            // the root is both the binding root and the ad view
            NativeAdMediaFrameAltBinding(
               root, adChoice, root, bodyTV, ctaTV, iconIV, mediaContent, mediaGroup, rlAd, titleTV
           )
        }.let {
            // The wrapper holds the finished binding and is returned typed as NativeAdHolder.
            RelativeNativeAdWrapper(it)
        }
    }
}
