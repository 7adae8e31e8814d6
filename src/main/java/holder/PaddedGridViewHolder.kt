/*
 * Builds a two-column vertical grid backed by PaddedGridAdapter, with the listener shared by
 * adapter and holder. The padding argument is handed from from into the constructor and ends up as
 * right-side padding on the grid.
 */
package holder

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

import com.common.util.WrapContentGridLayoutManager

import wallpaper.ui.PaddedGridAdapter
import app.ui.binding.MixGroupBinding
import app.mix.list.MixItemCallback

class PaddedGridViewHolder(
    val binding: MixGroupBinding,
    listener: MixItemCallback?,
    padding: Int,
) : RecyclerView.ViewHolder(binding.rootView) {
    val adapter: PaddedGridAdapter

    init {
        val context = binding.rootView.context
        adapter = PaddedGridAdapter(context, listener)
        binding.recyclerView.apply {
            layoutManager = WrapContentGridLayoutManager(this.context, 2, RecyclerView.VERTICAL)
            isNestedScrollingEnabled = false
            // With a fixed size, changes to the adapter's content do not cause the RecyclerView to
            // re-measure itself.
            setHasFixedSize(true)
            adapter = this@PaddedGridViewHolder.adapter
            // In pixels: for example, padding 12 gives right padding 12 and zero on the other
            // three sides, overriding the layout's values.
            setPadding(0, 0, padding, 0)
        }
    }

    companion object {
        /** Inflates the item's binding into [parent] (not attached) and wraps it. */
        @JvmStatic
        fun from(parent: ViewGroup, listener: MixItemCallback?, padding: Int): PaddedGridViewHolder =
            PaddedGridViewHolder(MixGroupBinding.inflate(LayoutInflater.from(parent.context), parent), listener, padding)
    }
}
