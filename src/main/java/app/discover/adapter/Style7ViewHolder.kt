/*
 * Row holder for the style-7 row, rooted at its binding's rootLayout.
 */
package app.discover.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImagePairTextBinding

class Style7ViewHolder(val binding: ImagePairTextBinding) : RecyclerView.ViewHolder(binding.rootLayout)
