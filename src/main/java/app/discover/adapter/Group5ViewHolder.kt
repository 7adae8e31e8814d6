/*
 * Hosts a discover section as a three-column vertical grid with 4 dp of horizontal and 1.5 dp of
 * vertical spacing. It is backed by a holder-owned DiscoverHomeAdapter2 that receives the outer
 * listener and is refilled on each bind.
 */
package app.discover.adapter

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.NavigationLambda
import app.decoration.SpacingItemDecoration
import app.ui.binding.RecyclerWithTitleBinding
import com.common.util.WrapContentGridLayoutManager
import util.DensityUtils

class Group5ViewHolder(val binding: RecyclerWithTitleBinding, listener: NavigationLambda?) : RecyclerView.ViewHolder(binding.root) {
    val adapter: DiscoverHomeAdapter2 = DiscoverHomeAdapter2()

    init {
        val itemSpacing = DensityUtils.dpToPx(4)
        val lineSpacing = DensityUtils.dpToPxFloat(1.5f).toInt()
        val rect = Rect(itemSpacing, lineSpacing, itemSpacing, lineSpacing)
        adapter.listener = listener
        binding.recyclerView.apply {
            layoutManager = WrapContentGridLayoutManager(context, 3, GridLayoutManager.VERTICAL)
            // The decoration is added in init rather than on bind, so rebinding a recycled holder
            // never stacks extra decorations.
            addItemDecoration(SpacingItemDecoration(rect, rect, rect))
            adapter = this@Group5ViewHolder.adapter
        }
    }
}
