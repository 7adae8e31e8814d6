package app.wallpaper.home

import android.view.View
import click.AutoWallpaperViewHolder
import com.bralerix.data.model.WallpaperItem

/**
 * Click on an auto wallpaper card of [ItemListAdapter] (kind 0, the one kind there is): the item
 * at the holder's position at click time goes to the adapter's itemLongClickCallback, which opens
 * the auto wallpaper detail. A position past the end, or an item that is no wallpaper, is ignored.
 */
class StickerAddedClickListener(
    private val kind: Int,
    private val source: Any?,
    private val holder: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        val adapter = source as ItemListAdapter
        val item = adapter.items.getOrNull((holder as AutoWallpaperViewHolder).bindingAdapterPosition)
        if (item is WallpaperItem) {
            adapter.itemLongClickCallback?.invoke(item.wallpaper)
        }
    }
}
