/*
 * Holds a FunListBinding and uses its listView as the item view.
 */
package app.theme.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FunListBinding

class ListViewHolder(
    val binding: FunListBinding
): RecyclerView.ViewHolder(binding.listView)
