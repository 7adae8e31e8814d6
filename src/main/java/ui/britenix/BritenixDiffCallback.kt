/*
 * Uses plain equality for both identity and contents, so a changed item is seen as a removal plus
 * an insertion, never an in-place change.
 */
package ui.britenix

import androidx.recyclerview.widget.DiffUtil

import britenix.detail.BritenixContentViewItem

internal class BritenixDiffCallback : DiffUtil.ItemCallback<BritenixContentViewItem>() {

    override fun areContentsTheSame(
        oldItem: BritenixContentViewItem,
        newItem: BritenixContentViewItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: BritenixContentViewItem,
        newItem: BritenixContentViewItem
    ): Boolean {
        return oldItem == newItem
    }

}
