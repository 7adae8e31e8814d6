/*
 * Gives the inner recycler a LaunchStyleAdapter built from the holder's context and listener, then
 * adds a spacing decoration with three insets.
 */
package app.home.preview

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DispatchEvent
import app.decoration.SpacingItemDecoration
import app.launch.adapter.LaunchStyleAdapter
import app.ui.binding.RecyclerTextBinding
import util.DensityUtils

class SpacedListViewHolder(
    val binding: RecyclerTextBinding,
    val listener: DispatchEvent?
) : RecyclerView.ViewHolder(binding.root) {

    val adapter: LaunchStyleAdapter = LaunchStyleAdapter(binding.root.context, listener)

    init {
        binding.recycler.adapter = adapter
        val spDp = 7
        val bPx = DensityUtils.dpToPx(spDp)
        val cPx = DensityUtils.dpToPx(4)

        // Rect takes left, top, right and bottom, so the default rect is 4dp on each side.
        // startRect widens the left side to 7dp and endRect widens the right side to 7dp. Two
        // default rects side by side give 8dp.
        val defaultRect = Rect(cPx, 0, cPx, 0)
        val startRect = Rect(bPx, 0, cPx, 0)
        val endRect = Rect(cPx, 0, bPx, 0)
        binding.recycler.addItemDecoration(SpacingItemDecoration(startRect, endRect, defaultRect))
    }
}
