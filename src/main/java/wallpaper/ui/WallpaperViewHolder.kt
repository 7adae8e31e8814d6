/*
 * Holds a wallpaper row's binding and optional callback, with the binding root as itemView.
 */
package wallpaper.ui

import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.ui.binding.ItemMixAutoWallpaperBinding

class WallpaperViewHolder(
    val binding: ItemMixAutoWallpaperBinding,
    val listener: MixItemCallback?
) : RecyclerView.ViewHolder(binding.root)
