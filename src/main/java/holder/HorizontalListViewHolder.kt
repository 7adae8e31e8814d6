/*
 * Sets up a row whose RecyclerView uses HorizontalAdapter and one SpacingItemDecoration chosen
 * from rects for the first, last and other items. The binding is only read during init and is not
 * kept as a property.
 */
package holder

import android.view.ViewGroup
import android.view.LayoutInflater
import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

import wallpaper.ui.HorizontalAdapter
import app.ui.binding.RecyclerListBinding
import app.decoration.SpacingItemDecoration
import app.mix.list.MixItemCallback

import util.DensityUtils

class HorizontalListViewHolder(
    binding: RecyclerListBinding,
    listener: MixItemCallback?,
) : RecyclerView.ViewHolder(binding.root) {
    val adapter: HorizontalAdapter

    init {
        val context = binding.root.context
        adapter = HorizontalAdapter(context, listener)

        val rv = binding.recyclerView
        rv.adapter = adapter

        // 计算 Padding 和 间距
        val baseSpacing = DensityUtils.dp(10)

        // With baseSpacing dp(10), the first and middle items get 10 on the left only. The last
        // item gets 10 on both sides, so the row ends with trailing space equal to its leading
        // space.
        val firstItemRect = Rect(baseSpacing, 0, 0, 0)
        val lastItemRect = Rect(baseSpacing, 0, baseSpacing, 0)

        // firstRect and defaultRect receive the same Rect instance, so the two share one object.
        rv.addItemDecoration(
            SpacingItemDecoration(
                firstRect = firstItemRect,
                lastRect = lastItemRect,
                defaultRect = firstItemRect
            )
        )
    }

    companion object {
        /** Inflates the item's binding into [parent] (not attached) and wraps it. */
        @JvmStatic
        fun from(parent: ViewGroup, listener: MixItemCallback?): HorizontalListViewHolder =
            HorizontalListViewHolder(RecyclerListBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }
}
