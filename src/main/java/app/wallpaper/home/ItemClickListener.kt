/*
 * Routes a view click by type: 0 passes the tapped wallpaper to the adapter's
 * wallpaperClickListener, 1 forwards owner, payload and view to il_2.a, and any other value hands
 * payload to a StickerClickListener. owner and payload are cast to what the chosen branch expects,
 * so a mismatch throws ClassCastException.
 */
package app.wallpaper.home

import android.view.View
import com.inmobi.media.ads.network.inmobiJson.model.Image
import com.inmobi.media.il_2
import com.bralerix.data.model.WallpaperItem
import com.bralerix.ui.list.StickerResViewItem
import app.wallpaper.WallpaperViewHolder
import app.sticker.list.StickerListFragment.StickerClickListener

class ItemClickListener(
    private val type: Int,
    private val owner: Any?,
    private val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val adapter = owner as ItemListAdapter
                val items = adapter.items
                // bindingAdapterPosition is -1 while the holder has no bound position, so
                // getOrNull gives null and the click is ignored instead of throwing.
                val item = items.getOrNull((payload as WallpaperViewHolder).bindingAdapterPosition)
                if (item is WallpaperItem) {
                    adapter.wallpaperClickListener?.invoke(item.wallpaper)
                }
            }
            1 -> il_2.a(owner as il_2, payload as Image, view)
            else -> {
                // A null owner makes the click do nothing.
                val listener = owner as StickerClickListener?
                if (listener != null) {
                    listener.onItemClick(payload as StickerResViewItem)
                }
            }
        }
    }
}
