/*
 * Wires a two-column vertical grid of NestedGridAdapter items inside a group layout. The
 * caller-supplied padding is applied only to the grid's right edge, and from passes it through
 * unchanged.
 */
package holder

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

import com.common.util.WrapContentGridLayoutManager

import wallpaper.ui.NestedGridAdapter
import app.ui.binding.MixGroupBinding
import app.mix.list.MixItemCallback

class NestedGridViewHolder(
    val binding: MixGroupBinding,
    listener: MixItemCallback?,
    padding: Int,
) : RecyclerView.ViewHolder(binding.rootView) {
    val adapter: NestedGridAdapter

    init {
        val context = binding.rootView.context
        adapter = NestedGridAdapter(context, listener)
        binding.recyclerView.apply {
            layoutManager = WrapContentGridLayoutManager(this.context, 2, RecyclerView.VERTICAL)
            // Nested scrolling is off, so the grid does not scroll on its own inside the outer
            // list.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            adapter = this@NestedGridViewHolder.adapter
            // View.setPadding takes pixels, so padding must already be converted. Left, top and
            // bottom are forced to zero, replacing any padding from the layout.
            setPadding(0, 0, padding, 0)
        }
    }

    companion object {
        /** Inflates the item's binding into [parent] (not attached) and wraps it. */
        @JvmStatic
        fun from(parent: ViewGroup, listener: MixItemCallback?, padding: Int): NestedGridViewHolder =
            NestedGridViewHolder(MixGroupBinding.inflate(LayoutInflater.from(parent.context), parent), listener, padding)
    }
}
