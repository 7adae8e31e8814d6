/*
 * Builds the view holder for one banner-style native ad. It inflates the style 222 layout, then
 * looks up seven required child views by id and stops with a NullPointerException that names the
 * missing resource when any lookup fails. It puts the root, passed twice, and six of those
 * children into a NativeAdRelativeVariantBinding, which it wraps in a SmallAdHolder. The factory
 * keeps no state, so every create call produces a fresh, unattached view tree.
 */
package ad.control

import valtara.viewext.inflaterOf
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.ads.nativead.SmallAdHolder
import app.ads.nativelayout.NativeAdRelativeVariantBinding
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R

class NativeBanner222Factory : NativeAdFactory {
    /**
     * Returns 3, the same view type that NativeBanner223Factory and NativeBanner224Factory report.
     */
    override fun getViewType(): Int {
        return 3
    }
    override fun create(
        parent: FrameLayout,
    ): NativeAdHolder {
        // attachToRoot is false, so parent only supplies layout params and whoever receives the
        // holder must add the view to a container.
        val rootView = parent.inflaterOf().inflate(R.layout.nextgen_native_banner_style_222,parent,false)
        return rootView.let {
            val id = R.id.adChoice
            // findViewById searches the root and its descendants. A null result builds the message
            // from the full resource name, so a layout without this view fails with "Missing
            // required view with ID: <package>:id/adChoice". If the id belongs to a view of
            // another class, the typed assignment throws ClassCastException instead.
            val adChoice = it.findViewById<AppCompatTextView>(id) ?: run {
                val name = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $name")
            }
            // Throws ClassCastException unless the inflated root is a NativeAdView. This check
            // runs after the adChoice lookup, so a missing adChoice is reported first.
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
            NativeAdRelativeVariantBinding(
                itemBg, adChoice, itemBg, bodyTV, ctaTV, iconIV, infoViewGroup, titleTV
            )
        }.let {
            // Wraps the finished binding in a SmallAdHolder, which create returns typed only as
            // NativeAdHolder.
            SmallAdHolder(it)
        }
    }
}
