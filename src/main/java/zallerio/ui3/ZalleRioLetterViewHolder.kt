/*
 * Holds a letter row's binding and the status handler that LetterClickListener reads at click
 * time. create inflates with attachToParent false, because RecyclerView attaches item views
 * itself.
 */
package zallerio.ui3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import zallerio.ZalleRioStatusHandler
import databinding.ItemCoolFontPreviewBinding

class ZalleRioLetterViewHolder(
    val binding: ItemCoolFontPreviewBinding,
    val listener: ZalleRioStatusHandler?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            listener: ZalleRioStatusHandler?
        ): ZalleRioLetterViewHolder {
            val binding = ItemCoolFontPreviewBinding.inflate(inflater, parent, false)
            return ZalleRioLetterViewHolder(binding, listener)
        }
    }
}
