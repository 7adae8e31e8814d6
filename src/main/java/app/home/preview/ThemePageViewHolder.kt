/*
 * Shows one theme page image in a ratio card. create inflates the card without attaching it, and
 * bind loads the image URL chosen for the device tier through Glide. A click on the image hands
 * the item to itemClick.
 */
package app.home.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.ThemePageItem
import com.bralerix.data.model.dataset.getImageUrlForDeviceTier
import app.ui.binding.RatioImageCardBinding2

class ThemePageViewHolder(val binding: RatioImageCardBinding2, val itemClick: (ThemePageItem) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ThemePageItem) {

        val imagePreview = data.pageItem.getImageUrlForDeviceTier()
        // The placeholder colour shows while the image loads. Loading into binding.imageView
        // replaces any earlier Glide request on that view when the holder is recycled.
        Glide.with(itemView.context).load(imagePreview).placeholder(R.color.bg_common_placeholder1).into(binding.imageView)

        // The listener is set again on each bind, so a click always reports the item bound most
        // recently.
        binding.imageView.setOnClickListener {
            itemClick.invoke(data)
        }
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, itemClick: (ThemePageItem) -> Unit): ThemePageViewHolder {
            val binding = RatioImageCardBinding2.inflate(inflater, parent, false)
            return ThemePageViewHolder(binding, itemClick)
        }
    }
}
