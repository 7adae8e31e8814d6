/*
 * Holds a nested grid of AI backgrounds. init configures the inner RecyclerView once per holder
 * with five columns, no item animator and a fixed size. It attaches the holder's own GridAdapter
 * and gives it a listener built from this holder. bind afterwards only swaps the adapter's items,
 * so rebinding never recreates the adapter or layout manager.
 */
package theme.viewholder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerListBinding3
import app.wallpaper.detail.ThemeActionLambda
import diy.bgai.DiyBgAiGroupItem
import diy.background.DiyBackgroundAdapter.AiActionListener as BackgroundClickListener
import theme.grid.GridAdapter

class ThemeGridViewHolder(binding: RecyclerListBinding3, val listener: BackgroundClickListener?) : RecyclerView.ViewHolder(binding.root) {

    companion object
    val adapter: GridAdapter = GridAdapter()

    init {
        val recyclerView = binding.recyclerView
        // Five cells per row.
        recyclerView.setLayoutManager(GridLayoutManager(recyclerView.getContext(), 5))
        // With no item animator, item swaps made by bind appear without change animations.
        recyclerView.setItemAnimator(null)
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip a relayout.
        recyclerView.setHasFixedSize(true)
        recyclerView.setAdapter(adapter)
        adapter.listener = ThemeActionLambda(this, 3)
    }

    /** Shows the group's AI backgrounds; a null group empties the grid. */
    fun bind(item: DiyBgAiGroupItem?) {
        adapter.setItems(item?.items)
    }
}
