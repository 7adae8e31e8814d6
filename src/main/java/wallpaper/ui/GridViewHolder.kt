package wallpaper.ui

import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.ui.binding.ItemMixFreePromotionChildBinding

/**
 * The free-promotion card of the decorated list; the item view is the binding's root card.
 */
class GridViewHolder(
    val binding: ItemMixFreePromotionChildBinding,
    val listener: MixItemCallback?
) : RecyclerView.ViewHolder(binding.root)
