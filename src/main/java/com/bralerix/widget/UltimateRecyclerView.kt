package com.bralerix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks2.ClickDispatcher
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * A load-more list with an empty view: the empty view (layout ultimate_empty_view) shows while the
 * adapter has no rows, and its clicks go to the [EmptyViewCallback].
 */
class UltimateRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** What the page does with its empty view. */
    interface EmptyViewCallback {
        /** The empty view is shown while the first rows load. */
        fun onEmptyViewLoading(view: View?)

        /** The empty view's button was tapped; text is the button's label. */
        fun onEmptyButtonClick(view: View?, text: String?, callback: ClickDispatcher?)

        /** The empty view itself was tapped; text is its message. */
        fun onEmptyViewClick(view: View?, text: String?)
    }

    val autoMoreRecyclerView: AutoMoreRecyclerView = AutoMoreRecyclerView(context)

    /** The list itself. */
    val recyclerView: RecyclerView
        get() = autoMoreRecyclerView

    /** The view shown while the list has no rows. */
    val emptyView: View = LayoutInflater.from(context).inflate(R.layout.ultimate_empty_view, this, false)

    var emptyViewCallback: EmptyViewCallback? = null

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateEmptyView()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyView()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyView()
    }

    init {
        addView(autoMoreRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(emptyView)
        emptyView.visibility = View.GONE
        val message = emptyView.findViewById<TextView>(R.id.empty_title)
        emptyView.setOnClickListener { v -> emptyViewCallback?.onEmptyViewClick(v, message?.text?.toString()) }
        emptyView.findViewById<TextView>(R.id.empty_btn_empty)?.setOnClickListener { v ->
            emptyViewCallback?.onEmptyButtonClick(v, (v as TextView).text?.toString(), null)
        }
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        autoMoreRecyclerView.layoutManager = layoutManager
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        autoMoreRecyclerView.adapter?.unregisterAdapterDataObserver(dataObserver)
        autoMoreRecyclerView.adapter = adapter
        adapter?.registerAdapterDataObserver(dataObserver)
        updateEmptyView()
    }

    @JvmName("assignEmptyViewCallback")
    fun setEmptyViewCallback(callback: EmptyViewCallback?) {
        emptyViewCallback = callback
        if (emptyView.visibility == View.VISIBLE) {
            callback?.onEmptyViewLoading(emptyView)
        }
    }

    private fun updateEmptyView() {
        val adapter = autoMoreRecyclerView.adapter
        val empty = adapter == null || adapter.itemCount == 0
        val wasShown = emptyView.visibility == View.VISIBLE
        emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty && !wasShown) {
            emptyViewCallback?.onEmptyViewLoading(emptyView)
        }
    }
}
