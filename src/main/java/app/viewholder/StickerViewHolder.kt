package app.viewholder

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextBinding

/**
 * The binding's root becomes this holder's item view.
 */
class StickerViewHolder(
    val binding: ImageTextBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /** Inflates the item's binding into [parent] (not attached) and wraps it. */
        @JvmStatic
        fun create(parent: ViewGroup): StickerViewHolder =
            StickerViewHolder(ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
