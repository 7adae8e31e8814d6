/*
 * Holds the inflated FrameImageTextBinding2 so the adapter's bind step can reach its views.
 */
package app.diy.tabscore

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.FrameImageTextBinding2

class ScoreTabViewHolder(binding: FrameImageTextBinding2) : RecyclerView.ViewHolder(binding.rootLayout) {
    val binding: FrameImageTextBinding2 = binding
}
