package app.wallpaper.list

import app.ui.binding.RatioCardBinding9
import expandable.ExpandableViewHolder

/**
 * Holds the card binding and the callback that delete clicks report to.
 */
class WallpaperDeleteViewHolder(
    val binding: RatioCardBinding9,
    val onDeleteClick: ResultCallback
) : ExpandableViewHolder(binding.root) {

    companion object
}
