/*
 * Sets up a row whose inner RecyclerView is driven by a WallpaperDailyAdapter sharing the outer
 * listener, plus one spacing decoration with separate rects for the first, last and other items.
 * The binding is inflated by from, and all wiring happens once in init.
 */
package holder

import android.view.ViewGroup
import android.view.LayoutInflater
import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

import wallpaper.ui.WallpaperDailyAdapter
import app.ui.binding.RelativeRecyclerBinding
import app.decoration.SpacingItemDecoration
import app.mix.list.MixItemCallback

import util.DensityUtils

class DecoratedListViewHolder(
    val binding: RelativeRecyclerBinding,
    listener: MixItemCallback?,
) : RecyclerView.ViewHolder(binding.rootLayout) {
    /**
     * Same instance as the one attached to binding.recyclerView, so data given to it shows in this
     * row.
     */
    val adapter: WallpaperDailyAdapter

    init {
        val context = binding.rootLayout.context
        adapter = WallpaperDailyAdapter(context, listener)

        val rv = binding.recyclerView
        rv.adapter = adapter

        val startPadding = DensityUtils.dp(10)
        val simplePadding = DensityUtils.dp(5)

        // In left, top, right, bottom order, the edge items get dp(10) on their outer side and
        // dp(5) on their inner side, and every middle item gets dp(5) on both sides.
        val firstItemRect = Rect(startPadding, 0, simplePadding, 0)
        val lastItemRect = Rect(simplePadding, 0, startPadding, 0)
        val middleItemRect = Rect(simplePadding, 0, simplePadding, 0)

        // A single decoration added at construction; adding it again on rebind would stack copies.
        rv.addItemDecoration(
            SpacingItemDecoration(
                firstRect = firstItemRect,
                lastRect = lastItemRect,
                defaultRect = middleItemRect
            )
        )
    }

    companion object {
        /** Inflates the item's binding into [parent] (not attached) and wraps it. */
        @JvmStatic
        fun from(parent: ViewGroup, listener: MixItemCallback?): DecoratedListViewHolder =
            DecoratedListViewHolder(RelativeRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }
}
