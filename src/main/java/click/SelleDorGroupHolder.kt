package click

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selledor.ui.SelleDorChildAdapter
import app.decoration.SpacingItemDecoration
import databinding.ItemAutoWallPopAllBinding
import app.ui.britenix.WallSelectionListener
import util.DensityUtils

class SelleDorGroupHolder(
    binding: ItemAutoWallPopAllBinding,
    val listener: WallSelectionListener?
) : RecyclerView.ViewHolder(binding.root) {
    val adapter = SelleDorChildAdapter()

    init {
        binding.horizontalList.apply {
            // Off, so the horizontal list does not join the parent's nested scrolling.
            isNestedScrollingEnabled = false
            val padding = DensityUtils.dpToPx(16)
            val hSpace = DensityUtils.dpToPx(5)
            // Insets in dp: left 0/5, middle 5/16, right 5/5. Unlike the preview holder, left has
            // no 16dp lead.
            val left = Rect(0, 0, hSpace, 0)
            val middle = Rect(hSpace, 0, padding, 0)
            val right = Rect(hSpace, 0, hSpace, 0)
            addItemDecoration(SpacingItemDecoration(left, middle, right))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The qualifier is needed: inside apply, a plain adapter means the RecyclerView's own
            // property.
            adapter = this@SelleDorGroupHolder.adapter
        }
    }

    companion object
}
