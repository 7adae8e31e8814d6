/*
 * Holds a theme preview card's binding and the click handler supplied when the holder was created.
 */
package app.discover.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RatioCardImageBinding2
import app.wallpaper.home.WallpaperMoreAppsClickHandler

class ThemePageViewHolder(
    val binding: RatioCardImageBinding2,
    val listener: WallpaperMoreAppsClickHandler?
) : RecyclerView.ViewHolder(binding.root)
