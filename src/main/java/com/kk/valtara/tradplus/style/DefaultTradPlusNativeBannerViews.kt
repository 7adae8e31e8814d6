/*
 * Binds the default native banner layout to the TradPlusNativeAdViews slots that a renderer fills.
 * create inflates the layout using the parent for its layout params, and the private constructor
 * maps each binding view onto a slot. This style has no media area, so both media slots are null,
 * and renderers must cope with their absence.
 */
package com.kk.valtara.tradplus.style

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdViews
import com.kk.valtara.tradplus.databinding.TradplusNativeBannerStyleDefaultBinding

class DefaultTradPlusNativeBannerViews private constructor(
    binding: TradplusNativeBannerStyleDefaultBinding,
) : TradPlusNativeAdViews {

    override val rootView: ViewGroup = binding.root
    override val titleView: TextView = binding.tradplusDefaultTitle
    override val descView: TextView = binding.tradplusDefaultDesc
    override val ctaView: TextView = binding.tradplusDefaultCta

    override val iconView: AppCompatImageView = binding.tradplusDefaultIcon
    override val iconGroup: FrameLayout = binding.tradplusDefaultIconGroup

    override val mediaImageView: AppCompatImageView? = null
    override val mediaGroup: FrameLayout? = null

    override val adTagView: TextView = binding.tradplusDefaultAdTag
    override val adChoiceGroup: FrameLayout = binding.tradplusDefaultAdChoices

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): DefaultTradPlusNativeBannerViews {
            // attachToRoot is false, so the returned root is not yet inside parent; adding it is
            // left to the caller.
            val binding = TradplusNativeBannerStyleDefaultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return DefaultTradPlusNativeBannerViews(binding)
        }
    }
}
