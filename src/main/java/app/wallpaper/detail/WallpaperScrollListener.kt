/*
 * Requests the next page of the wallpaper guide list as the user scrolls near its end.
 */
package app.wallpaper.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralerix.ui.wallpaper.detail.style3.WallpaperGuideFragment

class WallpaperScrollListener(
    val layoutManager: LinearLayoutManager,
    val presenter: WallpaperGuideFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount: Int = layoutManager.itemCount
        val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
        // For example, with 20 items, 6 children and the last visible position at 14, 14 + 6 >= 20
        // triggers a request.
        if (lastVisibleItemPosition + layoutManager.childCount >= totalItemCount) {
            val binding = presenter.binding
            if (binding != null) {
                // Posting moves the load call out of the scroll callback and onto the recycler's
                // message queue.
                binding.recycler.post {
                    // Another page is requested only while the model can take one (not loading,
                    // not at the end).
                    if (presenter.viewModel.canLoadMore()) presenter.viewModel.loadMore()
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }

}
