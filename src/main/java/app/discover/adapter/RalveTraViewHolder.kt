/*
 * Holds the card binding and the click callback captured when the card row is created.
 */
package app.discover.adapter

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PopupFunction
import app.ui.binding.CardImageBinding3

class RalveTraViewHolder(
    val binding: CardImageBinding3,
    val listener: PopupFunction?,
) : RecyclerView.ViewHolder(binding.root)
