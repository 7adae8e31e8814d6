/*
 * RecyclerView holder that keeps the item binding and uses its root as the item view.
 */
package ui.holder2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DiyButtonItemBinding

class SecondaryItemViewHolder(val binding: DiyButtonItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
