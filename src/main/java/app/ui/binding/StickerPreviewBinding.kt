package app.ui.binding

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.bralerix.ui.banner.BannerView
import com.kk.valtara.ext.view.AdContainerView

/**
 * View binding for layout/dialog_sticker_detail_preview.xml. Kotlin, because StickerPreviewDialog
 * builds it with named arguments after looking its views up itself.
 */
class StickerPreviewBinding(
    root: RelativeLayout,
    val adContainer: AdContainerView,
    val cardView: CardView,
    val imageView: AppCompatImageView,
    val pagerSticker: BannerView,
    val titleText: AppCompatTextView,
    val subtitleText: AppCompatTextView,
) : ViewBinding {
    private val rootLayout: RelativeLayout = root

    override fun getRoot(): RelativeLayout = rootLayout
}
