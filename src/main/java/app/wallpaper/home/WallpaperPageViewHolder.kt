/*
 * Holds a CardImageBinding2 for one RecyclerView row, using its rootCard as the item view.
 */
package app.wallpaper.home

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardImageBinding2

internal class WallpaperPageViewHolder(val binding: CardImageBinding2) : RecyclerView.ViewHolder(binding.rootCard) {

    companion object
}
