/*
 * Base grid adapter for recommendation lists. While items is empty it shows six placeholder rows;
 * otherwise it shows one row per item. It handles loading and "more" entries itself and hands
 * every other row to subclasses through getBaseViewType, createItemViewHolder and bindItem. The
 * view type chosen in getItemViewType drives both holder creation and binding, and submitList
 * replaces the content and redraws every row.
 */
package recommend

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.resource.setThrottledClickListener
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.MoreViewItem
import databinding.ItemRecommendMoreBinding
import ui.holder.ContainerHolder

@SuppressLint("NotifyDataSetChanged")
abstract class RecommendAdapter<T>(
    val itemLayoutRes: Int,
    flags: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Whether this list is empty switches the count, the view types and the binding between
     * placeholder mode and item mode.
     */
    val items = ArrayList<T>()
    val placeholderCount = 6
    // Bit 4 of the flags picks the placeholder background for the empty-state items
    val itemBackgroundRes = if ((flags and 4) != 0)
        R.drawable.background_recommend_placeholder else R.drawable.bg_shape_top_sticker_item
    /**
     * Read at click time, so it may be set after binding; while it is null, clicking the "more"
     * row does nothing.
     */
    var loadMoreCallback: (() -> Unit)? = null
    /**
     * onCreateViewHolder catches 0, 2 and 3 before asking the subclass, so a getBaseViewType
     * result equal to one of them never reaches createItemViewHolder.
     */
    companion object {
        const val HOLDER_VIEW_TYPE_PLACEHOLDER = 0
        const val HOLDER_VIEW_TYPE_ITEM = 1
        const val HOLDER_VIEW_TYPE_LOADING = 2
        const val HOLDER_VIEW_TYPE_MORE = 3
    }

    /**
     * For example, an empty list yields 6 rows and a 10-item list yields 10.
     */
    final override fun getItemCount(): Int {
        return if (items.isEmpty()) placeholderCount else items.size
    }

    final override fun getItemViewType(position: Int): Int {
        if (items.isEmpty())
            return HOLDER_VIEW_TYPE_PLACEHOLDER
        // getOrNull sends an out-of-range position to the subclass type instead of throwing.
        return when (items.getOrNull(position)) {
            is LoadingViewItem -> HOLDER_VIEW_TYPE_LOADING
            is MoreViewItem -> HOLDER_VIEW_TYPE_MORE
            else -> getBaseViewType(position)
        }
    }

    open fun getBaseViewType(position: Int): Int {
        return HOLDER_VIEW_TYPE_ITEM
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returning here keeps placeholder binding from touching the empty items list.
        if (holder is PlaceholderViewHolder) {
            holder.itemView.setBackgroundResource(itemBackgroundRes)
            return
        }
        when (val item = items.getOrNull(position)) {
            is LoadingViewItem -> {
                (holder as? ContainerHolder)?.setContainerVisible(item.isLoading())
            }

            is MoreViewItem -> {
                if (holder is MoreViewHolder) {
                    // Set again on every bind, replacing the previous listener, with 300 passed as
                    // the throttle interval.
                    holder.binding.root.setThrottledClickListener(300) {
                        loadMoreCallback?.invoke()
                    }
                }
            }

            else -> bindItem(holder, position)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HOLDER_VIEW_TYPE_PLACEHOLDER)
            return PlaceholderViewHolder(
                LayoutInflater.from(parent.context).inflate(itemLayoutRes, parent, false)
            )
        if (viewType == HOLDER_VIEW_TYPE_LOADING)
            return ContainerHolder.create(LayoutInflater.from(parent.context), parent)

        if (viewType == HOLDER_VIEW_TYPE_MORE) {
            val inflater = LayoutInflater.from(parent.context)
            val rootView = inflater.inflate(R.layout.item_recommend_more, parent, false)
            val binding = ItemRecommendMoreBinding.bind(rootView)
            return MoreViewHolder(binding)
        }
        return createItemViewHolder(parent, viewType)
    }

    abstract fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder

    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * Copies the list's elements, so later changes to the caller's list do not show here. An empty
     * list returns the adapter to placeholders, and every row is redrawn without item animations.
     */
    fun submitList(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
