/*
 * Holds the grid card binding used for a sticker row, with two static helpers. create inflates the
 * card without attaching it to the parent, leaving that to RecyclerView. bindPreviewImage fills
 * one preview slot: it loads the element at the given index with Glide, or hides the slot's card
 * when no element exists there.
 */
package app.sticker.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardGridBinding
import com.bumptech.glide.Glide
import com.bralerix.data.model.ResStickerElement

class StickerResViewHolder(
    val binding: CardGridBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): StickerResViewHolder {
            val binding = CardGridBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return StickerResViewHolder(binding)
        }

        @JvmStatic
        fun bindPreviewImage(
            content: List<ResStickerElement>,
            index: Int,
            imageView: ImageView,
            cardView: View,
        ) {
            // With two elements and index 2, the card becomes INVISIBLE, which keeps its layout
            // space instead of collapsing it as GONE would.
            if (content.size > index) {
                val element = content[index]
                Glide.with(imageView).load(element.url)
                    .into(imageView)
                cardView.visibility = View.VISIBLE
            } else {
                cardView.visibility = View.INVISIBLE
            }
        }
    }
}
