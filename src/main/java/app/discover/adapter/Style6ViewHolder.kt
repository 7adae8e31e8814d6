/*
 * Row holder for the style-6 row, wrapping its circular avatar binding.
 */
package app.discover.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AvatarItemBinding

class Style6ViewHolder(val binding: AvatarItemBinding) : RecyclerView.ViewHolder(binding.root)
