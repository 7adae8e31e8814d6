/*
 * Asks the wallpaper fragment for another page on each scroll that brings the end of a linear or
 * grid list into view.
 */
package app.discover2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StatusRecyclerBinding3

class DiscoverScrollListener(private val owner: DiscoverWallpaperFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        val layoutManager: LinearLayoutManager
        val owner = rv.layoutManager
        if (owner is GridLayoutManager) {
            layoutManager = owner as LinearLayoutManager
        } else if (owner is LinearLayoutManager) {
            layoutManager = owner as LinearLayoutManager
        } else {
            return
        }
        val lastItemIndex = layoutManager.findLastVisibleItemPosition()
        // Passes when the visible child count plus the last visible index reaches itemCount, e.g.
        // 6 + 14 >= 20, and can pass again on every later scroll.
        if (layoutManager.childCount + lastItemIndex >= layoutManager.itemCount) {
            val binding = this.owner.binding
            if (binding != null) {
                binding.recyclerView.post { this.owner.loadMore() }
            }
        }
    }
}
