/*
 * Uses data-class equality for both checks, so an edited row counts as a different item and is
 * removed and reinserted.
 */
package britenix.detail

import androidx.recyclerview.widget.DiffUtil

class BritenixDiffCallback : DiffUtil.ItemCallback<BritenixContentViewItem>() {
    override fun areItemsTheSame(oldItem: BritenixContentViewItem, newItem: BritenixContentViewItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: BritenixContentViewItem, newItem: BritenixContentViewItem): Boolean {
        return oldItem == newItem
    }
}
