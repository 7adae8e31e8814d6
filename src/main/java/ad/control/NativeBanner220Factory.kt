/*
 * Builds the holder for native banner style 220 the same way as style 219: inflate the layout,
 * require every listed child id, pack the root and children into a NativeAdCompactVariantBinding,
 * and wrap that in a PlainNativeAdWrapper. Each call inflates a new tree.
 */
package ad.control

import valtara.viewext.inflaterOf
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import app.ads.nativead.PlainNativeAdWrapper
import app.ads.nativelayout.NativeAdCompactVariantBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R

class NativeBanner220Factory : NativeAdFactory {

    override fun create(parent: FrameLayout): NativeAdHolder {
        val view = parent.inflaterOf().inflate(R.layout.nextgen_native_banner_style_220, parent, false)

        // A missing id throws NullPointerException with its full resource name; lookups stop at
        // the first one absent.
        val adChoice=  view.findViewById<AppCompatTextView?>(R.id.adChoice) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adChoice))
        // Requires the layout root to be a NativeAdView, else ClassCastException.
        val adView=  view as NativeAdView
        val bodyTV=  view.findViewById<AppCompatTextView?>(R.id.bodyTV) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bodyTV))
        val ctaTV=  view.findViewById<AppCompatTextView?>(R.id.ctaTV) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ctaTV))
        val iconIV=  view.findViewById<AppCompatImageView?>(R.id.iconIV) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconIV))
        // required in the layout, though not kept in the binding
        view.findViewById<CardView?>(R.id.logoIconContainer) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logoIconContainer))
        // adView is passed in both the first and third slots, so both refer to the same root view.
        val plainAlt = NativeAdCompactVariantBinding(
        adView,
        adChoice,
        adView,
        bodyTV,
        ctaTV,
        iconIV,
        view.findViewById<AppCompatTextView?>(R.id.titleTV)?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleTV)),
        )

        return PlainNativeAdWrapper(plainAlt)
    }

}
