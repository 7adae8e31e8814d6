/*
 * Maps a NativeAdMediaButtonBinding layout onto NativeAdHolder and, unlike the icon-only holders,
 * fills every view slot, including a MediaView and the group around it. All getters return views
 * owned by the binding, so repeated calls give the same instances.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdMediaButtonBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class MediaAdHolder(private val binding: NativeAdMediaButtonBinding) : NativeAdHolder {
    companion object {

    }
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    /**
     * The return type is MediaView rather than the nullable MediaView? used by other holders,
     * because mediaContent is a non-null binding field in this layout.
     */
    override fun getMediaView(): MediaView = binding.mediaContent
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    /**
     * Here the info slot is the rlAd container rather than an infoViewGroup.
     */
    override fun getInfoView(): View = binding.rlAd
    override fun getMediaGroup(): View = binding.mediaGroup
}
