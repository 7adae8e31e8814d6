/*
 * Sets up a row with a two-column vertical grid driven by GridActionAdapter. The same listener
 * goes into the adapter and onto the title text as its header click. from inflates the binding,
 * and the constructor does all wiring once.
 */
package holder

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView


import com.common.util.WrapContentGridLayoutManager

import wallpaper.ui.GridActionAdapter
import app.ui.binding.RecyclerDualTextBinding
import app.mix.list.MixItemCallback

class GridActionViewHolder(
    val binding: RecyclerDualTextBinding,
    listener: MixItemCallback?,
) : RecyclerView.ViewHolder(binding.rootLayout) {
    val adapter: GridActionAdapter

    init {
        val context = binding.rootLayout.context
        adapter = GridActionAdapter(context, listener)
        binding.recyclerView.apply {
            // The span count of 2 gives two columns laid out top to bottom.
            layoutManager =
                WrapContentGridLayoutManager(this.context, 2, RecyclerView.VERTICAL)
            // The grid stays out of nested scrolling, so the outer list handles scroll gestures.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            // Inside apply, the bare name adapter is the RecyclerView's own property, so the
            // holder's field needs the qualified this.
            adapter = this@GridActionViewHolder.adapter
            // Clears any padding the layout gave the grid, on all four sides.
            setPadding(0, 0, 0, 0)
        }
        // Title clicks go to the header callback of the same listener passed to the adapter.
        binding.titleText.setOnClickListener { listener?.onHeaderClick(it) }
    }

    companion object {
        /** Inflates the item's binding into [parent] (not attached) and wraps it. */
        @JvmStatic
        fun from(parent: ViewGroup, listener: MixItemCallback?): GridActionViewHolder =
            GridActionViewHolder(RecyclerDualTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }
}
