/*
 * Row holder for the style-5 card, wrapping its card image binding.
 */
package app.discover.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardItemBinding2

class Style5ViewHolder(val binding: CardItemBinding2) : RecyclerView.ViewHolder(binding.root)
