package app.home.preview

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.bralerix.widget.RatioImageView
import com.bralerix.plugin.view.KeyboardPreviewView
import com.bralerix.ui.banner.BannerView
import com.bralerix.ui.main.home2.data.HomeBannerItem
import base.AiArtGenerateAdapter

/**
 * Unified abstraction over [KeyboardPreviewBannerBinding] and [BannerCardBinding]
 * so the banner view-holder doesn't need to know which binding variant is active.
 */
interface PreviewBannerBinding : ViewBinding {
    /**
     * Both shown implementations forward each property to a generated binding. Only
     * keyboardContainer can come back null, but bannerView's nullable type still forces callers to
     * check it.
     */
    val previewIV1: RatioImageView
    val previewIV2: RatioImageView

    val cardMibeTro: CardView

    // FrameLayout with gradient border for keyboard preview
    val flKeyboard: FrameLayout

    // BannerView for carousel slides
    val bannerView: BannerView?

    val ivDiy: AppCompatImageView
    val flDiy: FrameLayout

    // KeyboardPreviewView, null in the fallback binding
    val keyboardContainer: KeyboardPreviewView?
}
