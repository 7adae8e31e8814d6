/*
 * Sizes the ratio card once, at creation, from the aspect ratio: above 1 it fills the width and
 * wraps its height, otherwise it fills the height and wraps its width, with the overlay layout
 * switched the same way, and then setRatio applies the ratio. Because this runs only in init, a
 * recycled holder keeps the ratio it was built with.
 */
package alledor.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WatermarkCardBinding

class ResultViewHolder(val binding: WatermarkCardBinding, ratio: Float) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.ratioCard.apply {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            // A ratio of exactly 1.0 takes the height-filling branch.
            if (ratio > 1.0f) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                binding.overlayLayout.let {
                    it.layoutParams.let { layout ->
                        layout as ViewGroup.MarginLayoutParams
                        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                        layout.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        layout.height = ViewGroup.LayoutParams.MATCH_PARENT
                        // Assigning layoutParams back makes the overlay request a new layout with
                        // the changed size.
                        it.layoutParams = layout
                    }
                }
            }
            layoutParams = lp
            setRatio(ratio)
        }
    }
}
