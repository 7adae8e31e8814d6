/*
 * Holder for a three-card ratio binding and an optional listener, whose item view is the left
 * card.
 */
package theme.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RatioCardTripleBinding
import app.wallpaper.detail.ThemeActionLambda

class FeatureCardViewHolder(val binding: RatioCardTripleBinding, val listener: ThemeActionLambda?) : RecyclerView.ViewHolder(binding.cardLeft) {

    companion object
}
