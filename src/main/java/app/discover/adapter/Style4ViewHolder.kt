/*
 * Row holder for the style-4 discover card, rooted at its binding's rootLayout.
 */
package app.discover.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DiscoverChildStyle4Binding

class Style4ViewHolder(val binding: DiscoverChildStyle4Binding) : RecyclerView.ViewHolder(binding.rootLayout)
