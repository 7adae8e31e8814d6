package click

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardImageTextBinding
import app.ui.britenix.WallSelectionListener

/**
 * Uses the card root as the item view; the listener is optional and may be null.
 */
class SelleDorTitleHolder(
    val binding: CardImageTextBinding,
    val listener: WallSelectionListener?
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
