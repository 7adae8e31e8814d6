/*
 * Shows a list of SelleDorSelectItem groups, each as one of two row kinds chosen by its isSelect
 * flag. Selected rows use SelleDorPreviewHolder and sum up the group's chosen entries, either
 * folded into a counter with up to three thumbnails or unfolded into a nested list. Other rows use
 * SelleDorGroupHolder and list the group's unchosen entries. The layout id from getItemViewType is
 * the same value onCreateViewHolder branches on, so the two must agree. Each holder gets the
 * callback when it is created, and the nested adapters inside holders are refilled on every bind.
 */
package app.selledor.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.britenix.WallSelectionListener
import selledor.select.SelleDorSelectItem
import click.SelleDorGroupHolder
import click.SelleDorPreviewHolder
import click.ItemActionClickListener
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.wallpaper.isLocked
import com.bralerix.widget.ViewVisibilityUtils
import databinding.ItemAutoWallPopAllBinding
import databinding.ItemAutoWallPopSelectedBinding

/**
 * Each row is one SelleDorSelectItem. Its isSelect flag picks the row layout, and that layout id
 * is also the view type.
 */
class SelleDorPopAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list; a change to it shows on screen only after the caller notifies this adapter.
     */
    val items = ArrayList<SelleDorSelectItem>()
    /**
     * Read in onCreateViewHolder, so a later change reaches only holders created after it.
     */
    var callback: WallSelectionListener? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // A position outside items gives null, and that falls through to the all-entries layout.
        val item = items.getOrNull(position)
        return if (item?.isSelect == true) {
            R.layout.item_auto_wall_pop_selected
        } else {
            R.layout.item_auto_wall_pop_all
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        if (holder is SelleDorPreviewHolder && item != null) {
            val binding = holder.binding
            val context = binding.root.context
            val resource = binding.root.resources
            val list = item.list
            // Used only when the row is folded and nothing is selected, to choose between the
            // unlock prompt and the add button alone.
            val unlockedCount = list.count { !it.isLocked() }
            val selectedItems =
                list.filter { it.isSelect }
            val selectedCount = selectedItems.size
            val size = list.size
            // Fills the counter with the selected count and the total, e.g. 2 chosen out of 5
            // entries passes 2 and 5 as the format arguments.
            binding.tvSelectCount.text = context.getString(R.string.wallpaper_auto_select_count, selectedCount, size)
            // When this flag is true the row is folded into the compact summary; when false, the
            // selected entries are listed in full.
            val isFold = item.selected
            if (isFold) {
                // Every optional view is hidden first because holders are reused, and the branches
                // below then show only what applies to this item.
                ViewVisibilityUtils.show(binding.flFold)
                ViewVisibilityUtils.gone(binding.rvSelected)
                ViewVisibilityUtils.gone(binding.iv1)
                ViewVisibilityUtils.gone(binding.iv2)
                ViewVisibilityUtils.gone(binding.iv3)
                ViewVisibilityUtils.gone(binding.ivSelect)
                ViewVisibilityUtils.gone(binding.llAdd)
                ViewVisibilityUtils.gone(binding.flUnlock)
                ViewVisibilityUtils.gone(binding.tvFold)
                if (selectedCount == 0) {
                    ViewVisibilityUtils.show(binding.llAdd)
                    // Nothing unlocked yet: offer unlocking, or show progress while an item is loading
                    if (unlockedCount == 0) {
                        ViewVisibilityUtils.show(binding.flUnlock)
                        val loadingItem = list.find { it.isLoading }
                        if (loadingItem != null) {
                            ViewVisibilityUtils.show(binding.progressLoading.root)
                            ViewVisibilityUtils.gone(binding.clUnlock)
                        } else {
                            ViewVisibilityUtils.gone(binding.progressLoading.root)
                            ViewVisibilityUtils.show(binding.clUnlock)
                        }
                    }
                } else {
                    ViewVisibilityUtils.show(binding.ivSelect)
                    ViewVisibilityUtils.show(binding.tvFold)
                    // selectedCount is at least 1 here; with 4 selected, the else branch fills iv1
                    // to iv3 from the first three entries and the fourth is not pictured.
                    when (selectedCount) {
                        1 -> {
                            holder.loadImage(binding.iv1, selectedItems[0])
                        }
                        2 -> {
                            holder.loadImage(binding.iv1, selectedItems[0])
                            holder.loadImage(binding.iv2, selectedItems[1])
                        }
                        else -> {
                            holder.loadImage(binding.iv1, selectedItems[0])
                            holder.loadImage(binding.iv2, selectedItems[1])
                            holder.loadImage(binding.iv3, selectedItems[2])
                        }
                    }
                }
            } else {
                ViewVisibilityUtils.gone(binding.flFold)
                ViewVisibilityUtils.show(binding.rvSelected)
                // The nested list gets the holder's listener and exactly the selected entries,
                // replaced all at once; the full refresh is why the lint warning is suppressed.
                holder.adapter.callback = holder.listener
                holder.adapter.items.clear()
                holder.adapter.items.addAll(selectedItems)
                holder.adapter.notifyDataSetChanged()
            }
            // Click handlers are set again on every bind, folded or not, so they point at this
            // position's item.
            binding.llAdd.setOnClickListener(ItemActionClickListener(0, holder, item))
            binding.flFold.setOnClickListener(com.giphy.sdk.ui.views.dialogview.e_2(holder, 2))
        } else if (holder is SelleDorGroupHolder && item != null) {
            // Only entries whose isSelect is false go to the group's nested adapter.
            val selectedItems = item.list.filter { !it.isSelect }
            holder.adapter.listener = holder.listener
            holder.adapter.items.clear()
            holder.adapter.items.addAll(selectedItems)
            holder.adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val callback = callback
        // Any view type other than the selected layout id builds a group holder.
        return if (viewType == R.layout.item_auto_wall_pop_selected) {
            val binding = ItemAutoWallPopSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SelleDorPreviewHolder(binding,callback)
        } else {
            val binding = ItemAutoWallPopAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SelleDorGroupHolder(binding,callback)
        }
    }
}
