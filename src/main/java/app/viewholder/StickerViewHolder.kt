package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextBinding

/**
 * The binding's root becomes this holder's item view.
 */
class StickerViewHolder(
    val binding: ImageTextBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
