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
    override val root = binding.rootView
    override val adView = binding.adContainer
    override val titleView: AppCompatTextView = binding.headlineText
    override val bodyView: AppCompatTextView = binding.bodyText
    override val ctaView: TextView = binding.callToActionText
    override val iconView: AppCompatImageView = binding.iconImage
    override val adTagView: AppCompatTextView = binding.advertiserText
    override val infoView: View = binding.contentLayout
    /**
     * Both media members are always null, so this holder never supplies a media slot.
     */
    override val mediaGroup: View? = null
    override val mediaView: MediaView? = null

    companion object
}
