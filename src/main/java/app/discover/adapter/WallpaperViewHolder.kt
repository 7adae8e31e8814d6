/*
 * Wraps the wallpaper card binding, rooted at its cardRoot view, with the click callback captured
 * at creation.
 */
package app.discover.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RatioCardBinding7
import app.ui.callbacks.PageDataHandler

class WallpaperViewHolder(
    val binding: RatioCardBinding7,
    val listener: PageDataHandler?,
) : RecyclerView.ViewHolder(binding.cardRoot)
