/*
 * Holds a ConstraintTextBinding and uses its rootLayout as the RecyclerView item view.
 */
package theme.pack.list

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ConstraintTextBinding

class RalveTraViewHolder(
    val binding: ConstraintTextBinding
) : RecyclerView.ViewHolder(binding.rootLayout)
