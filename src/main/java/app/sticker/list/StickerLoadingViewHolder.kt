package app.sticker.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LottieFrameBinding

/**
 * The list's trailing loading row: its Lottie frame binding, whose root is the item view.
 */
class StickerLoadingViewHolder(val binding: LottieFrameBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): StickerLoadingViewHolder {
            // attachToRoot is false so the RecyclerView attaches the view itself.
            val binding = LottieFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StickerLoadingViewHolder(binding)
        }
    }
}
