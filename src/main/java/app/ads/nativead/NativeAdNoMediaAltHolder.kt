/*
 * Adapts an inflated NativeAdNoMediaAltBinding to NativeAdHolder, so shared code can fill its
 * title, body, call-to-action, icon and ad tag views. Views are read once at construction, and
 * each getter returns that instance. It does not override getAfterFoldAdHeight, so
 * NativeAdHolder's default applies.
 */
package app.ads.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdNoMediaAltBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdNoMediaAltHolder(private val binding: NativeAdNoMediaAltBinding) : NativeAdHolder {
    private val root = binding.root
    private val adView = binding.adView
    private val titleView: AppCompatTextView = binding.titleTV
    private val bodyView: AppCompatTextView = binding.bodyTV
    private val ctaView: AppCompatTextView = binding.ctaTV
    private val iconView: AppCompatImageView = binding.iconIV
    private val adTagView: AppCompatTextView = binding.adChoice
    override fun getAdView(): NativeAdView {
        return adView
    }

    override fun getTitleView(): AppCompatTextView {
        return titleView
    }

    /**
     * Widened to TextView for interface callers, though the field is an AppCompatTextView.
     */
    override fun getCtaView(): TextView {
        return ctaView
    }

    override fun getBodyView(): AppCompatTextView {
        return bodyView
    }

    override fun getAdTagView(): AppCompatTextView {
        return adTagView
    }


    override fun getIconView(): AppCompatImageView {
        return iconView
    }

    /**
     * This layout offers no info area, media group or media view, so these three getters return
     * null and callers must handle that.
     */
    override fun getInfoView(): View? {
        return null
    }

    override fun getMediaGroup(): View? {
        return null
    }

    override fun getMediaView(): MediaView? {
        return null
    }

    override fun getRoot(): NativeAdView {
        return root
    }

    companion object
}
