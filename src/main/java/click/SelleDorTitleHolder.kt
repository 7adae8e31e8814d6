package click

import androidx.recyclerview.widget.RecyclerView
import app.ui.britenix.WallSelectionListener
import databinding.ItemAutoWallUnflodBinding

/**
 * Uses the card root as the item view; the listener is optional and may be null.
 */
class SelleDorTitleHolder(
    val binding: ItemAutoWallUnflodBinding,
    @JvmField val listener: WallSelectionListener?
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
