/*
 * Holds a text-card row. The companion create inflates a CardTextBinding2 without attaching it to
 * the parent, roots the holder at the binding's cardView, and stores the optional
 * DeepLinkServiceSupplier given to it.
 */
package app.zallerio.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zenvitra.DeepLinkServiceSupplier
import app.ui.binding.CardTextBinding2

class ZalleRioItemViewHolder(
    val binding: CardTextBinding2,
    @JvmField val listener: DeepLinkServiceSupplier?
) : RecyclerView.ViewHolder(binding.cardView) {

    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            listener: DeepLinkServiceSupplier?
        ): ZalleRioItemViewHolder {
            val binding = CardTextBinding2.inflate(inflater, parent, false)
            return ZalleRioItemViewHolder(binding, listener)
        }
    }
}
