/*
 * Hosts a discover section as a two-column vertical grid with 4 dp of horizontal spacing, unlike
 * group 4's 10 dp, and 1.5 dp of vertical spacing. The holder-owned DiscoverHomeAdapter2 is
 * created, given the listener and attached once, then refilled on each outer bind.
 */
package app.discover.adapter

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.NavigationLambda
import app.decoration.SpacingItemDecoration
import app.ui.binding.RecyclerTitleBinding
import com.common.util.WrapContentGridLayoutManager
import util.DensityUtils

class Group7ViewHolder(val binding: RecyclerTitleBinding, listener: NavigationLambda?) : RecyclerView.ViewHolder(binding.root) {
    val adapter: DiscoverHomeAdapter2 = DiscoverHomeAdapter2()

    init {
        val itemSpacing = DensityUtils.dpToPx(4)
        // dpToPxFloat keeps the fraction until toInt, which rounds toward zero.
        val lineSpacing = DensityUtils.dpToPxFloat(1.5f).toInt()
        val rect = Rect(itemSpacing, lineSpacing, itemSpacing, lineSpacing)
        adapter.listener = listener
        binding.recycler.apply {
            layoutManager = WrapContentGridLayoutManager(context, 2, GridLayoutManager.VERTICAL)
            addItemDecoration(SpacingItemDecoration(rect, rect, rect))
            adapter = this@Group7ViewHolder.adapter
        }
    }
}
