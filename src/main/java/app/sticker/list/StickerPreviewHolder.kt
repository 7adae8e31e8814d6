package app.sticker.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LottieFrameBinding

/**
 * The holder keeps its Lottie frame binding, and the binding's root is the item view.
 */
class StickerPreviewHolder(val binding: LottieFrameBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object
}
