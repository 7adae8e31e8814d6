/*
 * Shows Items in a RecyclerView keyed by layout resource ID. Wallpaper rows become thumbnails held
 * by WallpaperViewHolder, MoreViewItem rows a 'more' cell wired once at creation through a
 * ClickCallback, and any other row an empty space cell. getItemViewType and onCreateViewHolder
 * must agree on these IDs. Binding touches only Wallpaper rows, loading the thumbnail with Glide
 * and attaching a debounced WallpaperItemClickListener.
 */
package wallpaper.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.resource.ClickDebouncer
import app.mix.list.MixItemCallback
import app.mix.resource.StickerRecommendUtils
import app.ui.binding.ItemMixAutoWallpaperBinding
import ui.holder.SpaceHolder
import android.viewbinding.base.ViewFinder
import callbacks.ClickCallback
import com.bumptech.glide.Glide
import com.bralerix.widget.RatioImageView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.MoreViewItem
import com.bralerix.data.model.wallpaper.Wallpaper

class HorizontalAdapter(
    val context: Context,
    val listener: MixItemCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    val items: ArrayList<Item> = ArrayList()

    var itemWidth: Int = 0
    var itemHeight: Int = 0

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // A null from an out-of-range position also maps to the space layout.
        val item: Any? = items.getOrNull(position)
        return when (item) {
            is Wallpaper -> {
                R.layout.item_mix_auto_wallpaper
            }

            is MoreViewItem -> {
                R.layout.item_mix_auto_more
            }

            else -> {
                R.layout.space_item
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item: Any? = items.getOrNull(position)) {
            is Wallpaper -> {
                (holder as? WallpaperViewHolder)?.let { wallpaperHolder ->
                    val width = itemWidth
                    val height = itemHeight
                    // The same drawable covers both loading and failure.
                    val builder = Glide.with(wallpaperHolder.itemView.context)
                        .load(item.thumbUrl)
                        .placeholder(R.drawable.bg_wallpaper_placeholder)
                        .error(R.drawable.bg_wallpaper_placeholder)
                    val binding = wallpaperHolder.binding
                    builder.into(binding.previewIV)
                    // The listener captures itemWidth and itemHeight at bind time; later changes
                    // apply only after a rebind.
                    ClickDebouncer.setOnClick(
                        binding.root,
                        300,
                        WallpaperItemClickListener(wallpaperHolder, item, width, height),
                        2
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_mix_auto_wallpaper -> {
                val view = inflater.inflate(R.layout.item_mix_auto_wallpaper, parent, false)
                // previewIV is the only child the binding needs. If it is absent, the exception
                // names its resource.
                val previewView = ViewFinder.findChildViewById(R.id.previewIV, view) as RatioImageView?
                if (previewView == null) {
                    val resourceName = view.resources.getResourceName(R.id.previewIV)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val binding = ItemMixAutoWallpaperBinding(view as FrameLayout, previewView)
                WallpaperViewHolder(binding, listener)
            }

            R.layout.item_mix_auto_more -> {
                return MoreViewHolder.create(parent).apply {
                    // Wired once per holder, since onBindViewHolder never binds more cells.
                    StickerRecommendUtils.bindDebouncedClick(this, ClickCallback(this@HorizontalAdapter, 6))
                }
            }

            else -> {
                // Any unknown view type yields an empty SpaceHolder.
                SpaceHolder.from(parent)
            }
        }
    }

}
