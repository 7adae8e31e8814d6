/*
 * Feeds a RecyclerView a mixed list of theme page items, DIY theme items and other items. setItems
 * and addItems each leave one LoadingViewItem footer at the end. getItemViewType returns layout
 * resource ids as view types, and onCreateViewHolder maps those same ids to holders, so the two
 * must change together. Clicks from DIY and theme page holders go to clickListener. setLoadingMore
 * switches the footer to loading, and isFullSpan stretches it across a staggered grid.
 */
package app.theme.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callback.ValueCallback2
import app.theme.diy.AdViewHolder
import app.theme.diy.SimpleViewHolder
import app.theme.diy.ThemeDiyViewHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.ThemeDiyItem
import com.bralerix.data.model.ThemePageItem
import ui.holder.AdPlaceholderHolder

/**
 * items is public and mutable, so code that edits it directly must notify the adapter itself.
 */
@SuppressLint("NotifyDataSetChanged")
class ThemeListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val items = ArrayList<Item>()
    var clickListener: ValueCallback2<Item>? = null
    var isFullSpan: Boolean = false

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is none of the three known models falls through to the ad placeholder
        // layout.
        return when (items[position]) {
            is LoadingViewItem -> R.layout.load_more_new_theme_view_item
            is ThemePageItem -> R.layout.more_apps_item_no_title
            is ThemeDiyItem -> R.layout.item_new_theme_diy
            else -> R.layout.ad_placeholder_item
        }
    }

    fun addItems(items: ArrayList<Item>) {
        // The old footer is dropped first so new items land before it: [A, B, Loading] plus [C]
        // becomes [A, B, C, Loading].
        if (this.items.lastOrNull() is LoadingViewItem) {
            this.items.removeAt(this.items.lastIndex)
        }
        this.items.addAll(items)
        // The new footer is not loading, so any earlier loading state is reset.
        this.items.add(LoadingViewItem(false))
        notifyDataSetChanged()
    }

    fun setItems(items: List<Item>) {
        // An empty list leaves only the footer.
        this.items.clear()
        this.items.addAll(items)
        this.items.add(LoadingViewItem(false))
        notifyDataSetChanged()
    }

    fun setLoadingMore() {
        val loadingItem = items.lastOrNull()
        if (loadingItem !is LoadingViewItem) return
        // Returning early when already loading avoids rebinding the footer on repeated calls.
        if (loadingItem.isLoading == true) return
        loadingItem.isLoading = true
        notifyItemChanged(items.lastIndex)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // AdPlaceholderHolder and any other holder fall through to the empty branch and get no
        // binding.
        when (holder) {
            is AdViewHolder -> {
                // The type guards keep a mismatched item from being bound.
                if (item !is ThemePageItem) return
                holder.bindData(item)
            }

            is ThemeDiyViewHolder -> {
                if (item !is ThemeDiyItem) return
                holder.bindData(item)
            }

            is SimpleViewHolder -> {
                if (item !is LoadingViewItem) return
                holder.bindData(item)
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = inflater
        return when (viewType) {
            R.layout.item_new_theme_diy -> {
                ThemeDiyViewHolder.create(
                    inflater = layoutInflater,
                    parentGroup = parent,
                    itemClick = ::onClickAction
                )
            }

            R.layout.load_more_new_theme_view_item -> {
                SimpleViewHolder.create(inflater = layoutInflater, parent = parent)
            }

            R.layout.more_apps_item_no_title -> {
                AdViewHolder.create(
                    inflater = layoutInflater,
                    parent = parent,
                    itemClick = ::onThemeClick
                )
            }

            else -> {
                // Every view type not listed above gets the ad placeholder holder.
                AdPlaceholderHolder.create(inflater, parent)
            }
        }
    }

    /**
     * Reports the clicked ThemeDiyItem. Clicks are dropped while clickListener is
     * null.
     */
    private fun onClickAction(item: ThemeDiyItem) {
        clickListener?.accept(item)
    }

    private fun onThemeClick(item: ThemePageItem) {
        // The same forwarding as onClickAction, for theme page items: with a null listener the
        // click is dropped.
        clickListener?.accept(item)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only the loading footer is stretched, and only when its LayoutParams are
        // StaggeredGridLayoutManager ones; any other LayoutParams are left alone.
        if (!isFullSpan) return
        if (holder !is SimpleViewHolder) return
        val p = holder.itemView.layoutParams
        when (p) {
            is StaggeredGridLayoutManager.LayoutParams -> {
                p.isFullSpan = true
            }
        }
    }
}
