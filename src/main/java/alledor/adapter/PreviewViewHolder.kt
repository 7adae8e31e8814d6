/*
 * Holds a preview card's binding and the click callback captured when the adapter created it.
 */
package alledor.adapter

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ViewActionLambda
import app.ui.binding.IconTextBinding

class PreviewViewHolder(
    val binding: IconTextBinding,
    val clickCallback: ViewActionLambda?,
) : RecyclerView.ViewHolder(binding.root)
