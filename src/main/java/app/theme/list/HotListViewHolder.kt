/*
 * Holds a FunHotListBinding and uses its hotListView as the item view.
 */
package app.theme.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FunHotListBinding

class HotListViewHolder(
    val binding: FunHotListBinding
): RecyclerView.ViewHolder(binding.hotListView)
