/*
 * Shows a mixed list of items in a RecyclerView. Each item's layout resource id doubles as its
 * view type, which keeps getItemViewType, onCreateViewHolder and onBindViewHolder in agreement
 * about which holder serves which item. Clicks on wallpaper rows go to the overridable
 * onWallpaperSelected, and the other adapter methods are final.
 */
package app.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.ApplySucceedItem
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingItem
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.TitleItem
import com.bralerix.data.model.WallpaperItem
import ui.holder.AdPlaceholderHolder
import ui.holder.ApplySucceedHolder
import ui.holder.ContainerHolder
import ui.holder.NativeAdHolder
import ui.holder.TitleItemViewHolder

open class WallpaperAdapter(
    val items: ArrayList<Item>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any item type not listed falls back to the ad placeholder layout. For example, a plain Item
     * yields R.layout.ad_placeholder_item.
     */
    final override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is TitleItem -> R.layout.title_item
            is WallpaperItem -> R.layout.more_wallpaper_item
            is NativeAdItem -> R.layout.native_ad_item
            is LoadingItem -> R.layout.loading_item
            is ApplySucceedItem -> R.layout.apply_succeed_item
            else -> R.layout.ad_placeholder_item
        }
    }

    open fun onWallpaperSelected(item: WallpaperItem) {
        // Subclasses handle clicks on wallpaper items.
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each branch checks both the item type and the holder type, so a mismatch binds nothing.
        // Loading and placeholder rows are never bound.
        when {
            item is TitleItem && holder is TitleItemViewHolder -> holder.bind(item)
            item is WallpaperItem && holder is WallpaperViewHolder -> {
                holder.bindWallpaper(item.wallpaper)
            }

            holder is NativeAdHolder && item is NativeAdItem -> holder.bindAd(item.ad)
            holder is ApplySucceedHolder && item is ApplySucceedItem -> {
                holder.bind(item)
            }
        }

    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.title_item -> {
                val inflater = LayoutInflater.from(parent.context)
                TitleItemViewHolder.create(inflater, parent)
            }

            R.layout.more_wallpaper_item -> {
                val holder = WallpaperViewHolder.create(parent)
                holder.itemView.setOnClickListener {
                    // The position is read at click time rather than captured when the holder is
                    // created, because holders are recycled across positions. NO_POSITION means
                    // the row no longer has an adapter position, so the click is ignored.
                    val position = holder.adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val item = items[position] as WallpaperItem
                    onWallpaperSelected(item)
                }
                holder
            }

            R.layout.loading_item -> {
                ContainerHolder.from(parent)
            }

            R.layout.native_ad_item -> {
                NativeAdHolder.from(parent)
            }

            R.layout.apply_succeed_item -> {
                ApplySucceedHolder.create(parent)
            }

            else ->  {
                AdPlaceholderHolder.from(parent)
            }
        }
    }

    final override fun getItemCount(): Int {
        // The count reads the shared items list directly, so any code that changes the list must
        // notify the adapter.
        return items.size
    }
}
