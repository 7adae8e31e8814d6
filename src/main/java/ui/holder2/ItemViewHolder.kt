/*
 * RecyclerView holder that keeps the title binding and uses its root as the item view.
 */
package ui.holder2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DiyButtonTitleBinding

class ItemViewHolder(val binding: DiyButtonTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
