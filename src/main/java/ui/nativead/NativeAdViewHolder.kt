/*
 * Adapts a generated NativeAdBinding to the NativeAdHolder interface, so the code that fills in a
 * native ad gets this layout's root, ad container, AdChoices tag, title, body, call-to-action and
 * icon views without knowing the binding's field names.
 */
package ui.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import ads.nativeshow.NativeAdHolder
import databinding.NativeAdBinding

class NativeAdViewHolder(private val binding: NativeAdBinding) : NativeAdHolder {
    override fun getRoot(): NativeAdView = binding.root

    override fun getAdView(): NativeAdView = binding.adView

    override fun getAdTagView(): AppCompatTextView = binding.adChoice

    override fun getTitleView(): AppCompatTextView = binding.titleTV

    override fun getBodyView(): AppCompatTextView = binding.bodyTV

    override fun getCtaView(): TextView = binding.ctaTV

    override fun getIconView(): AppCompatImageView = binding.iconIV

    /**
     * Info, media and media-group views are all null here, so this layout has no media area and
     * callers of the nullable getters must skip them.
     */
    override fun getInfoView(): View? = null

    override fun getMediaView(): MediaView? = null

    override fun getMediaGroup(): View? = null

    companion object
}
