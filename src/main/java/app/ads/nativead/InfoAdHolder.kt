/*
 * Exposes the views of a NativeBanner224Binding layout through NativeAdHolder, so shared
 * ad-filling code can populate them without knowing this layout. The only state is the binding, so
 * every getter returns the same inflated view each time it is called.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeBanner224Binding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class InfoAdHolder(private val binding: NativeBanner224Binding) : NativeAdHolder {
    companion object {

    }
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    /**
     * The layout contains no media view, so null is returned here and for the media group below.
     */
    override fun getMediaView(): MediaView? = null
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    /**
     * Unlike CompactAdHolder, this layout does supply an info container, taken from infoViewGroup.
     */
    override fun getInfoView(): View = binding.infoViewGroup
    override fun getMediaGroup(): View? = null
}
