package com.bralerix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A list that asks for more items when it is scrolled near its end: with an [AutoMoreAdapter] that
 * has auto-loading on, it shows the adapter's loading row and calls the [LoadMoreListener] once
 * per load.
 */
class AutoMoreRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Called when the list wants its next page. */
    interface LoadMoreListener {
        fun onLoadMore()
    }

    /** The same callback under the name some pages use. */
    interface OnLoadMoreListener : LoadMoreListener

    /** The listener that watches the scroll position, while a load-more listener is set. */
    var scrollListener: OnScrollListener? = null

    /** The adapter set on this list when it is an [AutoMoreAdapter]. */
    var autoMoreAdapter: AutoMoreAdapter<*>? = null

    private var loadMoreListener: LoadMoreListener? = null

    /** Items from the end at which the next page is asked for. */
    var threshold: Int = 2

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        autoMoreAdapter = adapter as? AutoMoreAdapter<*>
    }

    fun setLoadMoreListener(listener: LoadMoreListener?) {
        loadMoreListener = listener
        scrollListener?.let { removeOnScrollListener(it) }
        scrollListener = null
        if (listener != null) {
            val watcher = object : OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dx != 0 || dy != 0) {
                        checkLoadMore()
                    }
                }
            }
            scrollListener = watcher
            addOnScrollListener(watcher)
        }
    }

    /** Marks the current load as finished, so the loading row goes and the next page may be asked for. */
    fun loadMoreComplete() {
        autoMoreAdapter?.let {
            if (it.isLoadingEnabled) {
                it.isLoadingEnabled = false
                it.notifyDataSetChanged()
            }
        }
    }

    private fun checkLoadMore() {
        val adapter = autoMoreAdapter ?: return
        val listener = loadMoreListener ?: return
        if (!adapter.autoLoadEnabled || adapter.isLoadingEnabled) return
        val count = adapter.getDataItemCount()
        if (count == 0) return
        if (lastVisiblePosition() >= count - 1 - threshold) {
            adapter.isLoadingEnabled = true
            post { if (adapter.isLoadingEnabled) adapter.notifyItemInserted(count) }
            listener.onLoadMore()
        }
    }

    private fun lastVisiblePosition(): Int = when (val lm = layoutManager) {
        is LinearLayoutManager -> lm.findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> lm.findLastVisibleItemPositions(null).maxOrNull() ?: -1
        else -> -1
    }

    /**
     * An adapter of data rows followed, while [isLoadingEnabled], by one loading row. Subclasses
     * give the data rows through the getDataItemCount/onCreateDataViewHolder/onBindDataViewHolder
     * trio.
     */
    abstract class AutoMoreAdapter<VH : ViewHolder> : Adapter<ViewHolder>() {
        /** Whether the loading row is shown after the data rows. */
        var isLoadingEnabled: Boolean = false

        /** Whether scrolling near the end asks for more. */
        var autoLoadEnabled: Boolean = true

        abstract fun getDataItemCount(): Int

        abstract fun onCreateDataViewHolder(viewType: Int, inflater: LayoutInflater, parent: ViewGroup): VH

        abstract fun onBindDataViewHolder(holder: VH, position: Int)

        open fun getDataItemViewType(position: Int): Int = 0

        override fun getItemCount(): Int = getDataItemCount() + if (isLoadingEnabled) 1 else 0

        override fun getItemViewType(position: Int): Int =
            if (isLoadingEnabled && position == getDataItemCount()) VIEW_TYPE_LOADING else getDataItemViewType(position)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            if (viewType == VIEW_TYPE_LOADING) {
                val frame = FrameLayout(parent.context)
                frame.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                frame.addView(
                    ProgressBar(parent.context),
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        android.view.Gravity.CENTER
                    )
                )
                return LoadingHolder(frame)
            }
            return onCreateDataViewHolder(viewType, LayoutInflater.from(parent.context), parent)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (holder !is LoadingHolder) {
                onBindDataViewHolder(holder as VH, position)
            }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // The loading row spans the whole width of a grid.
            val lm = recyclerView.layoutManager
            if (lm is GridLayoutManager) {
                val previous = lm.spanSizeLookup
                lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        if (getItemViewType(position) == VIEW_TYPE_LOADING) lm.spanCount else previous.getSpanSize(position)
                }
            }
        }
    }

    private class LoadingHolder(view: android.view.View) : ViewHolder(view)

    companion object {
        /** The view type of the loading row. */
        const val VIEW_TYPE_LOADING = -0x4C4F4144
    }
}
