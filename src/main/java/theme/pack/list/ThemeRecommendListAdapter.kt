/*
 * Adapts a flat list of items of mixed kinds into a grid, using each item's layout id as its view
 * type and creating the matching holder. A page is shown by submitList or appendPage, each of
 * which ends the list with one LoadingViewItem whose isLoading flag the loading methods flip in
 * place. Empty native ad slots report their position through loadMoreListener when bound, and
 * setNativeAdsShown marks every ad item and redraws the whole list.
 */
package theme.pack.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.IntCallback
import app.ui.binding.ConstraintTextBinding
import app.ui.binding.ImageOverlayBinding
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.TitleItem
import com.bralerix.data.model.pack.RalveTraItem
import ui.holder.AdPlaceholderHolder
import ui.holder.ContainerHolder
import ui.holder.NativeAdHolder

@SuppressLint("NotifyDataSetChanged")
class ThemeRecommendListAdapter(private val onItemClick: (RalveTraItem) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Item>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any item not matched here, including a missing position, gets the ad placeholder layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        if (item is LoadingViewItem)
            return R.layout.loading_item
        if (item is RalveTraItem)
            return R.layout.theme_list_item
        if (item is NativeAdItem)
            return R.layout.native_ad_item
        if(item is TitleItem)
            return R.layout.item_super_theme1_title
        return R.layout.ad_placeholder_item
    }

    /**
     * With 20 items plus the loading item, removing it leaves 20 and reports a removal at 20; a
     * page of 10 then occupies 20 to 29 with the new loading item at 30, reported as 11 insertions
     * from 20. An empty page only removes the loading item.
     */
    fun appendPage(list: List<Item>) {
        val items1 = items

        // Remove old loading item at the bottom (if any)
        if (items1.removeAll { it is LoadingViewItem }) {
            notifyItemRangeRemoved(items1.size, 1)
        }

        val posCurrent = items1.size
        if (list.isNotEmpty()) {
            items1.addAll(list)
            items1.add(LoadingViewItem(false))
            notifyItemRangeInserted(posCurrent, list.size + 1)
        }
    }

    fun showLoadingItem() {
        val lastItem = items.lastOrNull()
        // Only an idle trailing loading item is switched on; if the last item is anything else
        // nothing happens.
        if (lastItem is LoadingViewItem && !lastItem.isLoading) {
            lastItem.isLoading = true
            notifyItemChanged(items.lastIndex)
        }
    }

    /** Whether the source has more pages; when it has none, the trailing loading item is switched off. */
    var hasMore = true
        set(value) {
            field = value
            if (!value) hideLoadingItem()
        }

    /** False while a page loads, which shows the trailing loading item if more pages follow. */
    var isLoaded = true
        set(value) {
            field = value
            // Setting true always hides the item; setting false shows it only while hasMore is
            // true.
            if (value) hideLoadingItem() else if (hasMore) showLoadingItem()
        }

    private fun hideLoadingItem() {
        val lastItem = items.lastOrNull()
        if (lastItem is LoadingViewItem && lastItem.isLoading) {
            lastItem.isLoading = false
            notifyItemChanged(items.lastIndex)
        }
    }

    fun setNativeAdsShown(shown: Boolean) {
        // Does nothing on an empty list; otherwise every ad item gets the flag and every row is
        // rebound.
        if (items.isEmpty()) return
        items.filterIsInstance<NativeAdItem >().forEach { it.hasShow = shown }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = this.items.getOrNull(position)
        if (item  is RalveTraItem) {
            if (holder is ThemeItemViewHolder) {
                val binding = holder.binding
                Glide.with(binding.ivImage)
                    .load(item.thumbUrl)
                    .placeholder(R.color.bg_common_placeholder1)
                    .into(binding.ivImage)
            }
            // The click listener is set for any theme item, even if its holder is not a
            // ThemeItemViewHolder.
            holder.itemView.setOnClickListener { onItemClick(item) }
        } else if (item is NativeAdItem) {
            (holder as? NativeAdHolder)?.bindAd(item.ad)
            // Each bind of an ad item without an ad asks for one again, with its adapter position.
            if (item.ad == null)
                loadMoreListener?.accept(position)
        } else if(item is LoadingViewItem) {
            (holder as? ContainerHolder)?.setContainerVisible(item.isLoading)
        } else if(item is TitleItem) {
            (holder as? RalveTraViewHolder)?.binding?.labelText?.text = item.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.loading_item -> ContainerHolder.from(parent)
            R.layout.native_ad_item -> NativeAdHolder.from(parent)
            R.layout.item_super_theme1_title -> RalveTraViewHolder(
                ConstraintTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            R.layout.theme_list_item -> ThemeItemViewHolder(
                ImageOverlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> AdPlaceholderHolder.from(parent)
        }
    }

    /**
     * An empty list leaves the current items untouched; otherwise they are replaced and the whole
     * new list, loading item included, is reported as inserted from 0.
     */
    fun submitList(list: List<Item>) {
        if (list.isNotEmpty()) {
            val items1 = items
            items1.clear()
            items1.addAll(list)
            items1.add(LoadingViewItem(false))
            notifyItemRangeInserted(0, items1.size)
        }
    }

    /**
     * Null means empty ad slots request nothing.
     */
    var loadMoreListener: IntCallback? = null


}
