/*
 * Row holder that keeps a card label binding; its owner may be null, which makes content clicks do
 * nothing.
 */
package peltelix

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardLabelBinding
import com.bralerix.ui.britenix.detail.BriteNixContentActivity

/**
 * viewHolder
 */
class ContentViewHolder(
        val binding: CardLabelBinding,
        val owner: BriteNixContentActivity.ContentOwner?) : RecyclerView.ViewHolder(binding.root) {

    companion object
}
