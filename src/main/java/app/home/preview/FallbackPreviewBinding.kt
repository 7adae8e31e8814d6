/*
 * Adapts a BannerCardBinding to PreviewBannerBinding, so a banner holder can reach its images,
 * card, frames and banner under one set of names. Each property is a getter that reads the wrapped
 * binding's view on every access, so nothing is cached here.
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
import app.ui.binding.BannerCardBinding
import base.AiArtGenerateAdapter

/**
 * Binding wrapper without a keyboard preview view.
 * [keyboardContainer] is always null.
 */
class FallbackPreviewBinding(
    val binding: BannerCardBinding,
) : PreviewBannerBinding {
    override fun getRoot(): View = binding.root
    override val previewIV1: RatioImageView get() = binding.ratioImageOne
    override val previewIV2: RatioImageView get() = binding.ratioImageTwo
    override val cardMibeTro: CardView get() = binding.cardView
    override val flKeyboard: FrameLayout get() = binding.frameOne
    override val bannerView: BannerView? get() = binding.bannerView
    override val ivDiy: AppCompatImageView get() = binding.image
    override val flDiy: FrameLayout get() = binding.frameTwo
    /**
     * Callers reach this through a safe call, so with this binding the keyboard preview setup is
     * skipped.
     */
    override val keyboardContainer: KeyboardPreviewView? get() = null
}
