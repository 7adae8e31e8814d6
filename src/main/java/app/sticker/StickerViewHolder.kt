package app.sticker

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StickerItemBinding

/**
 * Keeps the binding so binding code reaches item views without lookups.
 */
class StickerViewHolder(@JvmField val binding: StickerItemBinding) : RecyclerView.ViewHolder(binding.root){

    companion object
}
