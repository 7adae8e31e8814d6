package click

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardCenterTextBinding
import app.ui.britenix.WallSelectionListener

/**
 * The listener may be null; click handlers then do nothing.
 */
class UnlockViewHolder(
    val binding: CardCenterTextBinding,
    val listener: WallSelectionListener?
) : RecyclerView.ViewHolder(binding.card) {
    companion object
}
