/*
 * Wraps an inflated NativeAdCompactBinding as a NativeAdHolder that offers only the title, body,
 * call-to-action, icon and ad tag views. Each of those getters returns the matching binding view
 * directly, while the remaining slots are left empty.
 */
package app.ads.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdCompactBinding

class MinimalAdHolder(private val binding: NativeAdCompactBinding) : NativeAdHolder {
    override fun getRoot() = binding.root
    override fun getAdView() = binding.adView
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    /**
     * Info, media group and media view all return null here, so any caller of these three getters
     * must handle a missing view.
     */
    override fun getInfoView(): View? = null
    override fun getMediaGroup(): View? = null
    override fun getMediaView(): MediaView? = null

    companion object
}
