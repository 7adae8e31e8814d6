/*
 * Holds the find-more cell binding and the callback that ActionClickListener mode 0 invokes with
 * null.
 */
package alledor.adapter

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ViewActionLambda
import app.ui.binding.EmptyLayoutBinding

class FindMoreViewHolder(
    val binding: EmptyLayoutBinding,
    val clickCallback: ViewActionLambda?,
) : RecyclerView.ViewHolder(binding.root)
