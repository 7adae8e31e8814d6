/*
 * Expandable RecyclerView adapter that shows wallpaper items in buckets keyed by group index.
 * groupItems maps an index to its items, and groupTypes maps each visible group position to an
 * index; ChatDataCallback type 0 fills both. Every count, view-type and bind lookup goes through
 * groupTypeAt, which clamps that mapping. Child rows use one of two layouts chosen by group index,
 * and row clicks go to the open onWallpaperClick hook.
 */
package app.wallpaper.list

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.click.GroupViewHolder
import app.theme.list2.ExpandableGroupAdapter
import click.AutoWallpaperViewHolder2
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.data.model.wallpaper.WallpaperManagerItem
import expandable.ExpandableViewHolder

@SuppressLint("NotifyDataSetChanged")
open class WallpaperManagerAdapter(
    group: Array<String>,
    val itemManager: RecyclerViewExpandableItemManager,
) : ExpandableGroupAdapter<GroupViewHolder, RecyclerView.ViewHolder>(group) {
    /**
     * ChatDataCallback replaces this map wholesale. A group index with no entry counts as zero
     * children.
     */
    var groupItems = hashMapOf<Int, MutableList<WallpaperManagerItem>>()

    init {
        setHasStableIds(true)
    }

    final override fun getChildCount(groupPosition: Int): Int {
        return groupItems[groupTypeAt(groupPosition)]?.size ?: 0
    }

    /**
     * Positions at or beyond groupTypes.size fall back to group 0. With 4 titles, a stored 7
     * becomes 3 and -2 becomes 0, and with no titles the -1 upper bound is clamped back up to 0.
     */
    final override fun groupTypeAt(groupPosition: Int): Int {
        return if (groupPosition < groupTypes.size) {
            // clamp the stored type into the range of the group titles
            var type = groupTypes[groupPosition]
            if (type >= groupTitles.size) type = groupTitles.size - 1
            if (type < 0) type = 0
            type
        } else {
            0
        }
    }

    final override fun getGroupLayoutId(): Int {
        return R.layout.wallpaper_list_group_item
    }

    final override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        // Because of the clamp in groupTypeAt, type 5 can only be reached when groupTitles has at
        // least six entries.
        val groupType = groupTypeAt(groupPosition)
        // group type 5 uses the auto wallpaper layout
        return if (groupType == 5) {
            R.layout.item_auto_wallpaper_manager
        } else {
            R.layout.manager_wallpaper_item
        }
    }

    final override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the layout id itself, so this check mirrors getChildItemViewType, and
        // any other id gets the delete holder.
        if (viewType == R.layout.item_auto_wallpaper_manager) {
            return AutoWallpaperViewHolder2.create(parent, ResultCallback(this, 0))
        } else {
            return WallpaperDeleteViewHolder.create(parent, ResultCallback(this, 0))
        }
    }

    final override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int, childPosition: Int) {
        val group = groupTypeAt(groupPosition)
        // A missing group or out-of-range child binds nothing and also leaves the row's previous
        // click listener in place.
        val wallpaper = groupItems[group]?.getOrNull(childPosition) ?: return

        if (holder is AutoWallpaperViewHolder2) {
            holder.bindData(wallpaper)
        } else if (holder is WallpaperDeleteViewHolder) {
            holder.bindData(wallpaper)
        }
        // The listener is set again on every bind, so a recycled row opens the wallpaper it now
        // shows.
        holder.itemView.setOnClickListener {
            onWallpaperClick(wallpaper.wallpaper)
        }
    }

    open fun onWallpaperDelete(wallpaper: Wallpaper) {

    }

    open fun onWallpaperClick(wallpaper: Wallpaper) {
    }

    final override fun onBindGroupViewHolder(holder: GroupViewHolder, groupPosition: Int, viewType: Int) {
        // These defaults are applied before super, so anything the base bind sets wins over them.
        // The same params object is then reassigned so the zeroed margins take effect.
        val args = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        args.setMargins(0, 0, 0, 0)
        holder.iconOne.visibility = View.GONE
        holder.iconTwo.visibility = View.GONE
        holder.iconThree.visibility = View.GONE
        holder.contentView.visibility = View.VISIBLE
        holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        holder.titleText.setTextColor(holder.titleText.resources.getColor(R.color.white))
        holder.clickView.setOnClickListener(null)
        holder.titleText.textSize = 16f
        super.onBindGroupViewHolder(holder, groupPosition, viewType)
        holder.itemView.layoutParams = args
    }

    final override fun isChildSelectable(
        holder: GroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        isExpend: Boolean
    ): Boolean {
        // Returns true only when the row view is both enabled and clickable; the position and
        // touch coordinates are not used.
        return holder.itemView.isEnabled && holder.itemView.isClickable
    }
}
