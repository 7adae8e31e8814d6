/*
 * Turns the nextgen_native_banner_style_211 layout into a NativeAdHolder. create inflates it using
 * parent, then requires six child views in a fixed order, each lookup nested inside the success of
 * the one before. With all present, they go into a NativeAdPriceLayoutJ wrapped by
 * NativeAdPlainHolder2; otherwise control falls through to a NullPointerException.
 */
package ad.control

import valtara.viewext.inflaterOf
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.ads.nativead.NativeAdPlainHolder2
import app.ads.nativelayout.NativeAdPriceLayoutJ
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import android.viewbinding.base.ViewFinder

class BannerStyle211Factory : NativeAdFactory {
    override fun create(parent: FrameLayout): NativeAdHolder {
        val view = parent.inflaterOf().inflate(R.layout.nextgen_native_banner_style_211, parent, false)
        // viewId is set before every lookup, so it always names the view checked last, which on a
        // failed check is the missing one.
        var viewId = R.id.adChoice
        val adChoice = ViewFinder.findChildViewById(R.id.adChoice, view) as AppCompatTextView?
        if (adChoice != null) {
            val nativeAd = view as NativeAdView
            viewId = R.id.bodyTV
            val body = ViewFinder.findChildViewById(R.id.bodyTV, view) as AppCompatTextView?
            if (body != null) {
                viewId = R.id.ctaTV
                val cta = ViewFinder.findChildViewById(R.id.ctaTV, view) as AppCompatTextView?
                if (cta != null) {
                    viewId = R.id.iconIV
                    val icon = ViewFinder.findChildViewById(R.id.iconIV, view) as AppCompatImageView?
                    if (icon != null) {
                        viewId = R.id.iconTvContainer
                        // The card container is checked but not kept; its absence still aborts
                        // create.
                        if ((ViewFinder.findChildViewById(R.id.iconTvContainer, view) as CardView?) != null) {
                            viewId = R.id.titleTV
                            val title = ViewFinder.findChildViewById(R.id.titleTV, view) as AppCompatTextView?
                            if (title != null) {
                                // Arguments are positional: the root view fills the first and
                                // third slots, and the four text views share one type, so a
                                // swapped order still compiles.
                                return NativeAdPlainHolder2(
                                    NativeAdPriceLayoutJ(
                                        nativeAd, adChoice, nativeAd, body, cta,
                                        icon, title
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // If iconIV is missing, viewId is still R.id.iconIV, and the message carries that id's
        // full resource name.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
