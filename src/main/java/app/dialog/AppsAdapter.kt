/*
 * Shows a mixed list of theme thumbnails and native ads in a RecyclerView. getItemViewType returns
 * a layout id as the view type, and onCreateViewHolder must test for the same ratio_frame id to
 * build a theme holder; every other type gets an ad holder. onBindViewHolder loads the thumbnail
 * with Glide or passes the ad to its holder. A theme holder wires its click once, when it is
 * created, and reads the item stored at bind time when clicked.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.UnlockActionHandler
import app.ui.binding.RatioFrameBinding
import app.ui.click.ViewClickBinder
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.ThemePageItem
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import ui.holder.NativeAdHolder

internal class AppsAdapter(
    val items: ArrayList<Item>,
    val listener: UnlockActionHandler?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Layout ids double as view type ids, and any item that is not a ThemePageItem maps to the ad
     * layout, not only a NativeAdItem.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is ThemePageItem) R.layout.ratio_frame else R.layout.native_ad_item
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.ratio_frame) ThemeItemViewHolder.from(viewGroup, listener)
        else NativeAdHolder.from(viewGroup)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Both the holder and the item type must match; an item that matches neither branch is not
        // bound at all.
        if (viewHolder is ThemeItemViewHolder && item is ThemePageItem) {
            // Stored first so the click handler set up in init reports the item now shown, not one
            // from an earlier recycle.
            viewHolder.themeItem = item
            val themeItem = item.pageItem
            val cornerSize = viewHolder.itemView.resources
                .getDimensionPixelSize(R.dimen.more_apps_item_corner)
            Glide.with(viewHolder.itemView.context).load(themeItem.thumbUrl)
                .placeholder(R.drawable.promotion_theme_placeholder)
                .transform(RoundedCorners(cornerSize))
                .into(viewHolder.binding.imageView)
        }
        else if (viewHolder is NativeAdHolder && item is NativeAdItem) {
            viewHolder.bindAd(item.ad)
        }
    }

    override fun getItemCount() = items.size

    internal class ThemeItemViewHolder(val binding: RatioFrameBinding, internal val listener: UnlockActionHandler?) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            if (listener != null) {
                ViewClickBinder.bind({
                    // The !! relies on onBindViewHolder having set themeItem before any click can
                    // arrive.
                    listener.invoke(themeItem!!)
                }, itemView)
            }
        }
        var themeItem: ThemePageItem? = null
        companion object {
            fun from(parent: ViewGroup, listener: UnlockActionHandler?): ThemeItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return ThemeItemViewHolder(RatioFrameBinding.inflate(layoutInflater, parent, false), listener)
            }
        }
    }
}
