/*
 * Item holder for a recycler list binding that creates its own MixResourceAdapter, passing it the
 * nullable callback, which the holder keeps only inside that adapter.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.mix.list.MixResourceAdapter
import app.ui.binding.RecyclerListBinding

class RecommendChatViewHolder(
    val binding: RecyclerListBinding,
    callback: MixItemCallback?
) : RecyclerView.ViewHolder(binding.root) {

    val presenter = MixResourceAdapter(callback)

    companion object {


    }
}
