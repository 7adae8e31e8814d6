/*
 * Maps a compact native-ad layout binding onto the NativeAdHolder interface. Shared ad-showing
 * code can then reach the title, body, call-to-action, icon and ad-tag views without knowing this
 * layout. Each getter hands back a view straight from the binding, and the holder keeps no other
 * state.
 */
package app.ads.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdCompactBinding2
import ads.nativeshow.NativeAdHolder
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdCompactHolder(private val binding: NativeAdCompactBinding2) : NativeAdHolder {

    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice

    /**
     * This layout has no info, media-group or media view, so these three getters always return
     * null.
     */
    override fun getInfoView(): View? = null
    override fun getMediaGroup(): View? = null
    override fun getMediaView(): MediaView? = null

    companion object
}
