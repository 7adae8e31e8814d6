package click

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardCenterTextBinding
import app.ui.britenix.WallSelectionListener

/**
 * The listener may be null; click handlers then do nothing.
 */
class UnlockViewHolder(
    val binding: CardCenterTextBinding,
    val listener: WallSelectionListener?
) : RecyclerView.ViewHolder(binding.card) {
    companion object {
        /** Inflates the card row into parent without attaching it. */
        fun create(parent: ViewGroup, listener: WallSelectionListener?): UnlockViewHolder =
            UnlockViewHolder(CardCenterTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }
}
