/*
 * Hosts one discover section as a two-column vertical grid backed by its own DiscoverHomeAdapter2,
 * which the outer adapter refills on each bind. Setup runs once per holder and applies 10 dp of
 * horizontal and 1.5 dp of vertical spacing through a single decoration.
 */
package app.discover.adapter

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.NavigationLambda
import app.decoration.SpacingItemDecoration
import app.ui.binding.Group4Binding
import com.common.util.WrapContentGridLayoutManager
import util.DensityUtils

class Group4ViewHolder(val binding: Group4Binding, listener: NavigationLambda?) : RecyclerView.ViewHolder(binding.root) {
    val adapter: DiscoverHomeAdapter2 = DiscoverHomeAdapter2()

    init {
        val itemSpacing = DensityUtils.dpToPx(10)
        // toInt truncates, so a converted value of 4.5 becomes 4.
        val lineSpacing = DensityUtils.dpToPxFloat(1.5f).toInt()
        val rect = Rect(itemSpacing, lineSpacing, itemSpacing, lineSpacing)
        adapter.listener =listener
        binding.recycler.apply {
            layoutManager = WrapContentGridLayoutManager(context, 2, GridLayoutManager.VERTICAL)
            addItemDecoration(SpacingItemDecoration(rect, rect, rect))
            adapter = this@Group4ViewHolder.adapter
        }
    }
}
