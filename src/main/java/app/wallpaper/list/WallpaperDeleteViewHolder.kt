package app.wallpaper.list

import app.ui.binding.RatioCardBinding9
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

/**
 * Holds the card binding and the callback that delete clicks report to.
 */
class WallpaperDeleteViewHolder(
    val binding: RatioCardBinding9,
    val onDeleteClick: ResultCallback
) : AbstractExpandableItemViewHolder(binding.root) {

    companion object
}
