/*
 * Shows a list of items in a RecyclerView, using a layout resource id as each item's view type:
 * wallpapers get a daily-top child holder, MoreViewItem entries a more holder with a debounced
 * click, and anything else a space holder. getItemViewType and onCreateViewHolder must agree on
 * those three layout ids, or holders get the wrong layout. Only wallpapers are bound, passing
 * itemMode, sourceType and the position.
 */
package wallpaper.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.mix.resource.StickerRecommendUtils
import app.ui.binding.ItemMixDailyTopChildBinding
import app.wallpaper.detail.DetailStateLambda
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.MoreViewItem
import com.bralerix.data.model.wallpaper.Wallpaper
import ui.holder.SpaceHolder

class WallpaperDailyAdapter(context: Context, listener: MixItemCallback?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context
    val listener: MixItemCallback?

    val inflater: LayoutInflater
    /**
     * Callers fill this list directly and the adapter never notifies itself, so each change needs
     * a notify call from the caller.
     */
    val items = ArrayList<Item>()

    // both are forwarded to the wallpaper item's click handler
    var sourceType = 0

    var itemMode = 0

    init {
        this.context = context
        this.listener = listener
        this.inflater = LayoutInflater.from(this.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            R.layout.item_mix_daily_top_child -> {
                return WallpaperDailyViewHolder(ItemMixDailyTopChildBinding.inflate(inflater, parent, false), listener)
            }
            R.layout.item_mix_auto_more -> {
                val moreHolder = MoreViewHolder.create(parent)
                // The more button's debounced click goes to a DetailStateLambda built from this
                // adapter and 8.
                StickerRecommendUtils.bindDebouncedClick(moreHolder, DetailStateLambda(this, 8))
                return moreHolder
            }
            else -> {
                return SpaceHolder.from(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull keeps an out-of-range position from throwing; nothing is then bound.
        val item = items.getOrNull(position)
        when (item) {
            is Wallpaper -> {
                val wallpaperHolder =
                    holder as? WallpaperDailyViewHolder ?: return
                wallpaperHolder.bindWallpaper(item, itemMode, sourceType, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null item from an out-of-range position falls through to the space layout.
        return when (items.getOrNull(position)) {
            is Wallpaper -> {
                R.layout.item_mix_daily_top_child
            }
            is MoreViewItem -> {
                R.layout.item_mix_auto_more
            }
            else -> {
                R.layout.space_item
            }
        }
    }
}
