package click

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemAutoWallUnflodBinding
import app.ui.britenix.WallSelectionListener

/**
 * Uses the card root as the item view; the listener is optional and may be null.
 */
class SelleDorTitleHolder(
    val binding: ItemAutoWallUnflodBinding,
    val listener: WallSelectionListener?
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
