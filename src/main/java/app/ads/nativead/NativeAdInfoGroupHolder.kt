/*
 * Exposes the views of a NativeAdLayoutH binding through NativeAdHolder, so generic ad code can
 * fill the title, body, CTA, icon and ad tag of this layout without knowing its type.
 */
package app.ads.nativead

import android.view.View
import android.widget.TextView
import ads.nativeshow.NativeAdHolder
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdLayoutH
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdInfoGroupHolder(
    private val binding: NativeAdLayoutH
) : NativeAdHolder {
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    /**
     * This layout has no media view or media group, so both getters return null.
     */
    override fun getMediaView(): MediaView? = null
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    /**
     * Unlike the basic and plain holders, this one returns a non-null info group taken from the
     * binding.
     */
    override fun getInfoView(): View = binding.infoViewGroup
    override fun getMediaGroup(): View? = null

    companion object
}
