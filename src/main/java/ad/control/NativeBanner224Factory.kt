/*
 * Produces the holder for a banner-style native ad based on the style 224 layout. Seven child
 * views are fetched by id, with a NullPointerException naming the resource if any is absent. The
 * root goes into both root slots of a NativeBanner224Binding together with six of those children,
 * and an InfoAdHolder wraps that binding. The factory has no fields, so two create calls never
 * share views.
 */
package ad.control

import valtara.viewext.inflaterOf
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.ads.nativead.InfoAdHolder
import app.ads.nativelayout.NativeBanner224Binding
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R

class NativeBanner224Factory : NativeAdFactory {
    /**
     * Reports 3, the same value the NativeBanner222 and NativeBanner223 factories return.
     */
    override fun getViewType(): Int {
        return 3
    }

    override fun create(
        parent: FrameLayout,
    ): NativeAdHolder {
        // attachToRoot false: the inflated tree uses parent's layout params but stays detached
        // until the holder's user adds it.
        val rootView = parent.inflaterOf().inflate(R.layout.nextgen_native_banner_style_224,parent,false)
        return rootView.let {
            val id = R.id.adChoice
            // A miss here throws with the full resource name, for example "Missing required view
            // with ID: <package>:id/adChoice". If a view with this id has another class, the typed
            // assignment fails with ClassCastException.
            val adChoice = it.findViewById<AppCompatTextView>(id) ?: run {
                val name = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $name")
            }
            // Requires a NativeAdView at the top of the layout and throws ClassCastException
            // otherwise. This check runs only once adChoice has been found.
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
            val id5 = R.id.infoViewGroup
            val infoViewGroup = it.findViewById<RelativeLayout>(id5) ?: run {
                val name = rootView.resources.getResourceName(id5)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id6 = R.id.logoIconContainer
            // required by the layout, but not kept in the binding
            val logoIconContainer = it.findViewById<CardView>(id6) ?: run {
                val name = rootView.resources.getResourceName(id6)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val id7 = R.id.titleTV
            val titleTV = it.findViewById<AppCompatTextView>(id7) ?: run {
                val name = rootView.resources.getResourceName(id7)
                throw NullPointerException("Missing required view with ID: $name")
            }
            // the root is both the binding root and the ad view
            NativeBanner224Binding(
                itemBg, adChoice, itemBg, bodyTV, ctaTV, iconIV, infoViewGroup, titleTV
            )
        }.let {
            // InfoAdHolder wraps the binding, and the result is returned as a plain
            // NativeAdHolder.
            InfoAdHolder(it)
        }
    }
}
