/*
 * Uses the same three-column grid as the group 5 holder, with 4 dp by 1.5 dp spacing, but over the
 * header recycler layout. Its nested DiscoverHomeAdapter2 carries the outer listener and is
 * refilled by the outer adapter on each bind.
 */
package app.discover.adapter

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.NavigationLambda
import app.decoration.SpacingItemDecoration
import app.ui.binding.RecyclerHeaderBinding
import com.common.util.WrapContentGridLayoutManager
import util.DensityUtils

class Group6ViewHolder(val binding: RecyclerHeaderBinding, listener: NavigationLambda?) : RecyclerView.ViewHolder(binding.root) {
    val adapter: DiscoverHomeAdapter2 = DiscoverHomeAdapter2()

    init {
        val itemSpacing = DensityUtils.dpToPx(4)
        val lineSpacing = DensityUtils.dpToPxFloat(1.5f).toInt()
        val rect = Rect(itemSpacing, lineSpacing, itemSpacing, lineSpacing)
        // The listener is fixed here at creation, so later changes to the outer adapter's listener
        // are not seen.
        adapter.listener = listener
        binding.recycler.apply {
            layoutManager = WrapContentGridLayoutManager(context, 3, GridLayoutManager.VERTICAL)
            addItemDecoration(SpacingItemDecoration(rect, rect, rect))
            adapter = this@Group6ViewHolder.adapter
        }
    }
}
