/*
 * Drives a RecyclerView whose rows are MixResourceWrapperItem wrappers: onCreateViewHolder turns
 * each row's numeric viewType into a holder class, and onBindViewHolder dispatches on the runtime
 * type of the wrapped item and then on the holder type. Most binds replace the contents of a
 * nested adapter, passing it the row's layout and viewType values. The adShown flag is shared
 * state: setAdShown pushes it into every NativeAdItem already shown, and submitList copies it into
 * each new list before display. submitList replaces every row and appends a loading footer, which
 * markLoading later switches on.
 */
package app.mix.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import click.setOnSingleClickListener
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.MoreViewItem
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.ResStickerItem
import com.bralerix.data.model.pack.RalveTraItem
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.mix.data.MixResourceWrapperItem
import ui.holder.EmptyHolder
import ui.holder.SpaceHolder
import util.dp
import data.group.MixStickerGroup
import data.group.ThemeGroup
import data.group.RalveTraItemGroup
import holder.DecoratedAdapterViewHolder
import holder.DecoratedListViewHolder
import holder.GridActionViewHolder
import holder.GridClickViewHolder
import holder.GridListViewHolder
import holder.HorizontalClickViewHolder
import holder.HorizontalListViewHolder
import holder.NestedGridViewHolder
import holder.PaddedGridViewHolder
import holder.PlaceholderViewHolder
import holder.TripleGridViewHolder
import holder.WallpaperViewHolder
import wallpaperlist.MixTextItem
import wallpaperlist.TitledWallpaperListData
import wallpaperlist.WallpaperListData

class MixResourceAdapter(
    val listener: MixItemCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing rows, read directly by getItemCount and the bind and view-type lookups; replace them
     * through submitList so the notifications match the contents.
     */
    val items = arrayListOf<MixResourceWrapperItem>()
    /**
     * Last ad visibility passed to setAdShown; applied to each NativeAdItem of every later
     * submitted list.
     */
    var adShown = true

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Positions outside the list give 0, and 0 falls to the else branch of onCreateViewHolder,
        // so it becomes a SpaceHolder.
        return items.getOrNull(position)?.viewType ?: 0
    }

    fun markLoading() {
        val endItem = items.lastOrNull()?.item
        // Acts only when the last row is a footer not yet loading, so repeated calls before the
        // next submitList do nothing; the footer that submitList appends always starts as not
        // loading.
        if (endItem is LoadingViewItem && !endItem.isLoading) {
            endItem.isLoading = true
            // Rebinds just the footer, so the EmptyHolder branch of onBindViewHolder shows its
            // progress view.
            notifyItemChanged(items.lastIndex)
        }
    }

    /**
     * A Kotlin var adShown already generates a JVM setter setAdShown(boolean); renaming this
     * function on the JVM avoids the platform declaration clash.
     */
    @JvmName("applyAdShown")
    fun setAdShown(show: Boolean) {
        // Stored before the empty check, so the flag still reaches lists submitted later even when
        // nothing is shown yet.
        adShown = show
        if (items.isEmpty()) return
        // Indices are gathered first and each ad row is then rebound on its own, e.g. ads at rows
        // 3 and 9 give notifyItemChanged(3) and notifyItemChanged(9).
        val adItems = mutableListOf<Int>()
        items.forEachIndexed { index, item ->
            val ad = item.item
            if (ad is NativeAdItem) {
                ad.hasShow = show
                adItems.add(index)
            }
        }
        adItems.forEach {
            notifyItemChanged(it)
        }
    }

    /**
     * Only writes the hasShow field and sends no notifications; submitList calls it before
     * inserting the rows, so they bind with the current flag.
     */
    fun applyAdShown(oldItems: List<MixResourceWrapperItem>) {
        oldItems.forEach {
            val ad = it.item
            if (ad is NativeAdItem) {
                ad.hasShow = adShown
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewItem = items.getOrNull(position)
        // The row's layout and viewType are read once here and handed to the nested adapters
        // below, with different meanings depending on the holder.
        val style = viewItem?.layout ?: 0
        val orientation = viewItem?.viewType ?: 0
        // A row whose item or holder matches no branch binds nothing and keeps whatever its
        // recycled holder last showed.
        when (val data = viewItem?.item) {
            is Wallpaper -> {
                (holder as? WallpaperViewHolder)?.bind(data)
            }

            is MixTextItem -> {
                // One item class can arrive in three holder types, depending on which viewType
                // created the holder; the type check picks which properties get layout and
                // viewType.
                if (holder is TripleGridViewHolder) {
                    holder.binding.titleText.text = data.title
                    val adapter = holder.adapter
                    adapter.sourceType = style
                    adapter.sourceId = orientation
                    val newData = data.list
                    // Holders are recycled across rows, so the nested list is cleared and refilled
                    // in full, then redrawn with notifyDataSetChanged.
                    adapter.items.clear()
                    adapter.items.addAll(newData)
                    adapter.notifyDataSetChanged()

                } else if (holder is DecoratedListViewHolder) {
                    holder.binding.titleText.text = data.title
                    val adapter = holder.adapter
                    adapter.itemMode = style
                    adapter.sourceType = orientation
                    val newData = data.list
                    adapter.items.clear()
                    adapter.items.addAll(newData)
                    // This decorated list ends with a MoreViewItem after the data entries, so a
                    // list of 4 items shows 5 entries.
                    adapter.items.add(MoreViewItem())
                    adapter.notifyDataSetChanged()

                } else if (holder is DecoratedAdapterViewHolder) {
                    holder.binding.titleText.text = data.title
                    val adapter = holder.adapter
                    adapter.itemWidth = style
                    adapter.itemHeight = orientation
                    val newData = data.list
                    adapter.items.clear()
                    adapter.items.addAll(newData)
                    adapter.items.add(MoreViewItem())
                    adapter.notifyDataSetChanged()
                }
            }

            is TitledWallpaperListData -> {
                if (holder is GridListViewHolder) {
                    holder.binding.titleText.text = data.title
                    val adapter = holder.adapter
                    adapter.sourceType = style
                    adapter.sourceId = orientation
                    val newData = data.list
                    adapter.items.clear()
                    adapter.items.addAll(newData)
                    adapter.notifyDataSetChanged()
                }
            }

            is WallpaperListData -> {
                val newData = data.list
                // A null list skips the whole branch and leaves the nested adapter as it was.
                if (newData != null && holder is HorizontalListViewHolder) {
                    val adapter = holder.adapter
                    adapter.itemWidth = style
                    adapter.itemHeight = orientation
                    adapter.items.clear()
                    adapter.items.addAll(newData)
                    adapter.items.add(MoreViewItem())
                    adapter.notifyDataSetChanged()
                }
            }

            is MixStickerGroup -> {
                if (holder is NestedGridViewHolder) {
                    val adapter = holder.adapter
                    adapter.sourceType = style
                    adapter.sourceId = orientation
                    adapter.items.clear()
                    // Only Theme entries of the group are kept and other kinds in dataList are
                    // dropped; the title is set from a string resource rather than from the data.
                    adapter.items.addAll(data.dataList.filterIsInstance<Theme>())
                    adapter.notifyDataSetChanged()
                    holder.binding.nameText.text =
                        holder.binding.root.context.getString(R.string.theme)

                } else if (holder is HorizontalClickViewHolder) {
                    val adapter = holder.adapter
                    adapter.itemWidth = style
                    adapter.itemHeight = orientation
                    adapter.items.clear()
                    adapter.items.addAll(data.dataList.filterIsInstance<Theme>())
                    adapter.notifyDataSetChanged()
                    holder.binding.titleText.text =
                        holder.binding.root.context.getString(R.string.discover_keyboard)
                }
            }

            is ThemeGroup -> {
                if (holder is GridClickViewHolder) {
                    val adapter = holder.adapter
                    adapter.sourceType = style
                    adapter.sourceId = orientation
                    adapter.items.clear()
                    // Keeps only ResStickerItem entries from this group.
                    adapter.items.addAll(data.dataList.filterIsInstance<ResStickerItem>())
                    adapter.notifyDataSetChanged()
                    holder.binding.titleText.text =
                        holder.binding.root.context.getString(R.string.sticker)
                }
            }

            is RalveTraItemGroup -> {
                if (holder is PaddedGridViewHolder) {
                    val adapter = holder.adapter
                    adapter.sourceType = style
                    adapter.sourceId = orientation
                    adapter.items.clear()
                    // Both RalveTraItemGroup holders keep only RalveTraItem entries and show the
                    // same title resource, differing in which title view they fill.
                    adapter.items.addAll(data.dataList.filterIsInstance<RalveTraItem>())
                    adapter.notifyDataSetChanged()
                    holder.binding.nameText.text =
                        holder.binding.root.context.getString(R.string.sydatia)

                } else if (holder is GridActionViewHolder) {
                    val adapter = holder.adapter
                    adapter.sourceType = style
                    adapter.sourceId = orientation
                    adapter.items.clear()
                    adapter.items.addAll(data.dataList.filterIsInstance<RalveTraItem>())
                    adapter.notifyDataSetChanged()
                    holder.binding.titleText.text =
                        holder.binding.root.context.getString(R.string.sydatia)
                }
            }

            is NativeAdItem -> {
                if (holder is PlaceholderViewHolder) {
                    // The ad is drawn only when it exists and hasShow is set; otherwise the row
                    // collapses to zero margins and a gone container.
                    val hasAd = data.ad != null && data.hasShow
                    val marginLayoutParams = holder.binding.root
                        .layoutParams as ViewGroup.MarginLayoutParams
                    // 5 dp above and below a visible ad, 0 when hidden, so a hidden ad row takes
                    // no vertical space.
                    val hasMargin = if (hasAd) 5.dp else 0
                    marginLayoutParams.topMargin = hasMargin
                    marginLayoutParams.bottomMargin = hasMargin
                    holder.binding.root.layoutParams = marginLayoutParams
                    val container = holder.binding.container
                    if (hasAd) {
                        container.visibility = View.VISIBLE
                        data.ad?.show(container)
                    } else {
                        container.visibility = View.GONE
                    }
                    // Runs on every bind of an ad row that has no ad object yet, and reports this
                    // row's position to the listener.
                    if (data.ad == null) {
                        listener?.onPageSelected(position)
                    }
                }
            }

            is LoadingViewItem -> {
                if (holder is EmptyHolder) {
                    // Progress is visible only while the footer is flagged as loading by
                    // markLoading.
                    if (data.isLoading) {
                        holder.binding.progress.visibility = View.VISIBLE
                    } else {
                        holder.binding.progress.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                EmptyHolder.from(parent)
            }

            2 -> {
                PlaceholderViewHolder.from(parent)
            }

            6 -> {
                WallpaperViewHolder.create(parent).also { viewHolder ->
                    if (listener != null) {
                        viewHolder.itemView.setOnSingleClickListener { view ->
                            listener.onHeaderClick(view)
                        }
                    }
                }
            }

            24 -> {
                DecoratedListViewHolder.from(parent, listener)
            }

            25 -> {
                DecoratedAdapterViewHolder.from(parent, listener)
            }

            20 -> {
                HorizontalListViewHolder.from(parent, listener)
            }

            21 -> {
                GridListViewHolder.from(parent, listener)
            }

            22 -> {
                TripleGridViewHolder.from(parent, listener)
            }

            32 -> {
                // These two grid holders take an extra 10 dp value at creation; the other holders
                // receive only the parent and the listener.
                val clearItem = 10.dp
                NestedGridViewHolder.from(parent, listener, clearItem)
            }

            33 -> {
                val clearItem = 10.dp
                PaddedGridViewHolder.from(parent, listener, clearItem)
            }

            34 -> {
                GridActionViewHolder.from(parent, listener)
            }

            35 -> {
                HorizontalClickViewHolder.from(parent, listener)
            }

            36 -> {
                GridClickViewHolder.from(parent, listener)
            }

            else -> {
                SpaceHolder.from(parent)
            }
        }
    }

    fun submitList(list: List<MixResourceWrapperItem>) {
        // An empty list is ignored, so the current rows and the footer stay on screen.
        if (list.isNotEmpty()) {
            // Ad flags are set before the rows become visible, so the first bind of each ad row
            // already uses adShown.
            applyAdShown(list)
            val oldSize = items.size
            items.clear()
            notifyItemRangeRemoved(0, oldSize)
            items.addAll(list)
            // Trailing loading footer
            items.add(MixResourceWrapperItem(1, 0, 6, LoadingViewItem(false)))
            // The old rows are announced as removed and the whole list as newly inserted from
            // position 0, with its size counting the appended loading footer.
            notifyItemRangeInserted(0, items.size)
        }
    }
}
