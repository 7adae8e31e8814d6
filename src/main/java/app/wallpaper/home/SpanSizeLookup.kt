package app.wallpaper.home

import androidx.recyclerview.widget.GridLayoutManager
import com.ikeyboard.theme.thunder.neon.wolf.R

class SpanSizeLookup(private val fragment: WallpaperListFragment) : GridLayoutManager.SpanSizeLookup() {

    // Wallpaper cells take a single span; every other row fills the full width
    override fun getSpanSize(position: Int): Int {
        val viewType = fragment.adapter.getItemViewType(position)
        // The else branch returns the full span count, the same value given to GridLayoutManager.
        return when {
            viewType == R.layout.item_auto_wallpaper || viewType == R.layout.more_wallpaper_item || viewType == R.layout.puzzle_item -> 1
            else -> fragment.viewModel.getAdInterval()
        }
    }
}
