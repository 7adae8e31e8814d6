/*
 * Holds the binding of the "more" row, whose root the adapter wires to its load-more callback.
 */
package recommend

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemRecommendMoreBinding

class MoreViewHolder(val binding: ItemRecommendMoreBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object
}
