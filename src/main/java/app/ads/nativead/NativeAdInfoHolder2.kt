/*
 * Maps a NativeAdLayoutF binding onto NativeAdHolder, so generic ad code can bind this layout's
 * text, icon and CTA widgets. The holder keeps no state of its own, and every getter hands back a
 * view held by the binding.
 */
package app.ads.nativead

import android.view.View
import android.widget.TextView
import ads.nativeshow.NativeAdHolder
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdLayoutF
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdInfoHolder2(
    private val binding: NativeAdLayoutF
) : NativeAdHolder {
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    /**
     * The media view and media group are both null, so callers get no media slot from this layout.
     */
    override fun getMediaView(): MediaView? = null
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    // Not every variant of this layout contains the info view
    override fun getInfoView(): View? = binding.infoViewGroup
    override fun getMediaGroup(): View? = null

    companion object
}
