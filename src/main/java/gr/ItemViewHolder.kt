/*
 * Holds a list item's binding, its highlight flag and its UnlockItemListener. The Glide listeners
 * in this package write images into its binding.
 */
package gr

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CenterTextListBinding
import app.diy.callback.UnlockItemListener

class ItemViewHolder(
    val binding: CenterTextListBinding,
    val isHighlighted: Boolean,
    val onItemClickListener: UnlockItemListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object
}
