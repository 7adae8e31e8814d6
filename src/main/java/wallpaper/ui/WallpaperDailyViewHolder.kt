package wallpaper.ui

import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.ui.binding.ItemMixDailyTopChildBinding

/**
 * Holds the daily top child binding and the optional item callback.
 */
class WallpaperDailyViewHolder(
    val binding: ItemMixDailyTopChildBinding,
    val listener: MixItemCallback?
) : RecyclerView.ViewHolder(binding.root)
