package click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RatioCardBinding9
import app.wallpaper.list.ResultCallback
import com.bralerix.data.model.wallpaper.WallpaperManagerItem
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import expandable.ExpandableViewHolder

/**
 * An auto wallpaper in the wallpaper manager (group type 5, two per row). The delete badge shows
 * while hasDelete is set and reports this wallpaper to onDeleteClick.
 */
class AutoWallpaperViewHolder2(
    val binding: RatioCardBinding9,
    val onDeleteClick: ResultCallback
) : ExpandableViewHolder(binding.root) {

    fun bindData(item: WallpaperManagerItem) {
        Glide.with(itemView.context).load(item.wallpaper.thumbUrl)
            .placeholder(R.drawable.bg_wallpaper_placeholder).into(binding.ratioImage)
        binding.badge.visibility = if (item.hasDelete) View.VISIBLE else View.GONE
        binding.badge.setOnClickListener { onDeleteClick(item.wallpaper) }
    }

    companion object {
        fun create(parent: ViewGroup, onDeleteClick: ResultCallback): AutoWallpaperViewHolder2 {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_auto_wallpaper_manager, parent, false)
            return AutoWallpaperViewHolder2(RatioCardBinding9.bind(view), onDeleteClick)
        }
    }
}
