package wallpaper.ui

import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.ui.binding.CardImageBinding

/**
 * The item view is the binding's card.
 */
class GridViewHolder(
    val binding: CardImageBinding,
    val listener: MixItemCallback?
) : RecyclerView.ViewHolder(binding.card)
