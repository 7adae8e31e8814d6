/*
 * Hands an inflated NativeAdInfoBinding's views to shared ad-filling code through NativeAdHolder.
 * Each view is read from the binding once, when the holder is built, so every getter returns the
 * same instance. The layout has no media, so both media getters return null. It does not override
 * getAfterFoldAdHeight, so NativeAdHolder's default applies.
 */
package app.ads.nativead

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdInfoBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdInfoHolder(private val binding: NativeAdInfoBinding) : NativeAdHolder {
    private val root = binding.root
    private val adView = binding.adView
    private val titleView: AppCompatTextView = binding.titleTV
    private val bodyView: AppCompatTextView = binding.bodyTV
    private val ctaView: AppCompatTextView = binding.ctaTV
    private val iconView: AppCompatImageView = binding.iconIV
    private val adTagView: AppCompatTextView = binding.adChoice
    /**
     * Nullable, so getInfoView can return null when the binding lacks this view, and callers must
     * check before using it.
     */
    private val infoLayout: RelativeLayout? = binding.infoLayout
    override fun getAdView(): NativeAdView {
        return adView
    }

    override fun getTitleView(): AppCompatTextView {
        return titleView
    }

    /**
     * Widened to TextView, so interface callers see only TextView methods on the call-to-action
     * view.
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

    override fun getInfoView(): View? {
        return infoLayout
    }

    /**
     * Null here, as in getMediaView, marks this layout as having no media container.
     */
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
