/*
 * Holds a ratio-card row. The companion create inflates a RatioCardTextBinding without attaching
 * it to the parent, roots the holder at the binding's rootCard, and stores the optional
 * DeepLinkServiceSupplier passed to it.
 */
package app.zallerio.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zenvitra.DeepLinkServiceSupplier
import app.ui.binding.RatioCardTextBinding

class ZalleRioPreviewViewHolder(
    val binding: RatioCardTextBinding,
    @JvmField val listener: DeepLinkServiceSupplier?
) : RecyclerView.ViewHolder(binding.rootCard) {

    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            listener: DeepLinkServiceSupplier?
        ): ZalleRioPreviewViewHolder {
            val binding = RatioCardTextBinding.inflate(inflater, parent, false)
            return ZalleRioPreviewViewHolder(binding, listener)
        }
    }
}
