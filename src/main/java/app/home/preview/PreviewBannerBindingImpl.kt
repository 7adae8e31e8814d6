/*
 * Maps KeyboardPreviewBannerBinding's views onto the PreviewBannerBinding names. topImage and
 * bottomImage become the two preview images, and leftFrame is the frame the holder gives its
 * gradient border. rightFrame and closeImage become the DIY pair.
 */
package app.home.preview

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bralerix.widget.RatioImageView
import com.bralerix.plugin.view.KeyboardPreviewView
import com.bralerix.ui.banner.BannerView
import com.bralerix.ui.main.home2.data.HomeBannerItem
import app.ui.binding.KeyboardPreviewBannerBinding
import base.AiArtGenerateAdapter

/**
 * Getters read the wrapped binding on each access. Unlike the fallback binding, this one always
 * supplies the preview view, so holders wire the keyboard preview with it.
 */
class PreviewBannerBindingImpl(
    val binding: KeyboardPreviewBannerBinding,
) : PreviewBannerBinding {
    override fun getRoot(): View = binding.root
    override val previewIV1: RatioImageView get() = binding.topImage
    override val previewIV2: RatioImageView get() = binding.bottomImage
    override val cardMibeTro: CardView get() = binding.cardView
    override val flKeyboard: FrameLayout get() = binding.leftFrame
    override val bannerView: BannerView? get() = binding.bannerView
    override val ivDiy: AppCompatImageView get() = binding.closeImage
    override val flDiy: FrameLayout get() = binding.rightFrame
    /**
     * Never null in this implementation, unlike FallbackPreviewBinding.
     */
    override val keyboardContainer: KeyboardPreviewView get() = binding.keyboardPreview
}
