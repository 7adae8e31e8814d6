/*
 * Holds a keyboard preview card. create inflates the layout without attaching it to the parent,
 * and bind points the preview at the item's package, routes both taps to one callback and then
 * refreshes the preview.
 */
package app.home.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.KeyboardPreviewBinding3
import com.bralerix.data.model.keyboard.PreviewItem

class KeyboardPreviewViewHolder(val binding: KeyboardPreviewBinding3) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PreviewItem?, second: (Boolean) -> Unit) {
        // A null item leaves the views and listeners from the last bind in place.
        item ?: return

        binding.keyboardPreview.set(item.packageName)

        // A preview tap passes false and a text tap passes true, so the callback can tell which
        // view was tapped.
        binding.keyboardPreview.setOnClickListener { second.invoke(false) }
        binding.rippleText.setOnClickListener { second.invoke(true) }

        binding.keyboardPreview.refresh()
    }

    companion object {
        fun create(from: ViewGroup): KeyboardPreviewViewHolder {
            val binding = KeyboardPreviewBinding3.inflate(LayoutInflater.from(from.context), from, false)
            return KeyboardPreviewViewHolder(binding)
        }
    }
}
