/*
 * Recycler view holder for one managed wallpaper card, built through create and filled by
 * bindData; the delete badge hands the bound wallpaper back through the ResultCallback given at
 * creation.
 */
package app.wallpaper.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RatioCardBinding9
import com.bralerix.data.model.wallpaper.WallpaperManagerItem
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import expandable.ExpandableViewHolder
import provider.WallpaperDrawableProvider

class WallpaperDeleteViewHolder(
    val binding: RatioCardBinding9,
    val onDeleteClick: ResultCallback
) : ExpandableViewHolder(binding.root) {

    /**
     * Shows the thumbnail and the type icon; the delete badge shows while hasDelete is set and
     * reports this wallpaper to onDeleteClick.
     */
    fun bindData(item: WallpaperManagerItem) {
        val context = itemView.context
        // The placeholder drawable stays in place until the thumbnail finishes loading.
        Glide.with(context).load(item.wallpaper.thumbUrl)
            .placeholder(R.drawable.bg_wallpaper_placeholder).into(binding.ratioImage)
        binding.image.setImageDrawable(WallpaperDrawableProvider.getDrawable(context, item.wallpaper))
        binding.badge.visibility = if (item.hasDelete) View.VISIBLE else View.GONE
        // The listener is set again on every bind, so a recycled holder reports the wallpaper it
        // currently shows, not one it showed earlier.
        binding.badge.setOnClickListener { onDeleteClick(item.wallpaper) }
    }

    companion object {
        fun create(parent: ViewGroup, onDeleteClick: ResultCallback): WallpaperDeleteViewHolder {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.manager_wallpaper_item, parent, false)
            return WallpaperDeleteViewHolder(RatioCardBinding9.bind(view), onDeleteClick)
        }
    }
}
