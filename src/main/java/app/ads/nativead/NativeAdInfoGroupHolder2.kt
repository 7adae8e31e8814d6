/*
 * Wraps a NativeAdLayoutK binding as a NativeAdHolder, with the same field mapping as the L-layout
 * holder in this package. The init block reads each view from the binding once, and every getter
 * returns the stored reference. There is no media view or media group here, so both of those
 * getters return null.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdLayoutK
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdInfoGroupHolder2(private val binding: NativeAdLayoutK) : NativeAdHolder {

    private val root: NativeAdView

    override fun getRoot(): NativeAdView = root
    private val adView: NativeAdView
    override fun getAdView(): NativeAdView = adView
    override fun getMediaView(): MediaView? = null
    private val titleView: AppCompatTextView
    override fun getTitleView(): AppCompatTextView = titleView
    private val bodyView: AppCompatTextView
    override fun getBodyView(): AppCompatTextView = bodyView
    private val ctaView: TextView
    override fun getCtaView(): TextView = ctaView
    private val iconView: AppCompatImageView
    override fun getIconView(): AppCompatImageView = iconView
    private val adTagView: AppCompatTextView
    override fun getAdTagView(): AppCompatTextView = adTagView
    private val infoView: View
    override fun getInfoView(): View = infoView
    override fun getMediaGroup(): View? = null

    /**
     * Each private val has no initializer, so it must be assigned here before the constructor
     * ends. Because of that rule, a view removed from the binding's type stops this class from
     * compiling rather than failing later. The infoView is taken from infoViewGroup.
     */
    init {
        root = binding.root
        adView = binding.adView
        titleView = binding.titleTV
        bodyView = binding.bodyTV
        ctaView = binding.ctaTV
        iconView = binding.iconIV
        adTagView = binding.adChoice
        infoView = binding.infoViewGroup
    }

    companion object
}
