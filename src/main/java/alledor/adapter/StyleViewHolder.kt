/*
 * Holds a style card binding, rooted at rootCard, and the callback captured at creation.
 */
package alledor.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardItemBinding

class StyleViewHolder(
    val binding: CardItemBinding,
    @JvmField val clickCallback: ((Any?) -> Any?)?
) : RecyclerView.ViewHolder(binding.rootCard)
