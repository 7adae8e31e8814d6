package click

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RatioPreviewBinding

/** The auto-wallpaper card of the wallpaper list: one ratio preview image. */
class AutoWallpaperViewHolder(val binding: RatioPreviewBinding) : RecyclerView.ViewHolder(binding.root)
