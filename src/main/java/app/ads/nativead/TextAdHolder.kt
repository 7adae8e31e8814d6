package app.ads.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdLayoutM

/**
 * Maps the text layout's binding views onto NativeAdHolder; renaming a layout id means updating
 * this mapping.
 */
class TextAdHolder(binding: NativeAdLayoutM) : NativeAdHolder {
    override fun getRoot() = binding.rootView
    override fun getAdView() = binding.adContainer
    override fun getTitleView(): AppCompatTextView = binding.headlineText
    override fun getBodyView(): AppCompatTextView = binding.bodyText
    override fun getCtaView(): TextView = binding.callToActionText
    override fun getIconView(): AppCompatImageView = binding.iconImage
    override fun getAdTagView(): AppCompatTextView = binding.advertiserText
    override fun getInfoView(): View = binding.contentLayout
    /**
     * Both media members are always null, so this holder never supplies a media slot.
     */
    override fun getMediaGroup(): View? = null
    override fun getMediaView(): MediaView? = null

    companion object
}
