/*
 * Shows a list of sticker elements, loading each element's url into an image frame with Glide and
 * a placeholder while it loads. Callers fill the internal items list directly; the adapter does
 * not notify itself of changes, so any code that edits items must call the notify methods.
 */
package app.sticker.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageFrameBinding
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.ResStickerElement

class StickerResAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal val items = mutableListOf<ResStickerElement>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = items[position]
        // Only this adapter's own holder type is bound; any other holder is left untouched.
        if (holder is StickerResViewHolder) {
            holder.binding.apply {
                Glide.with(ivImage)
                    .load(element.url)
                    .placeholder(R.drawable.bg_shape_sticker_placeholder)
                    .into(ivImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ImageFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StickerResViewHolder(binding)
    }

    internal class StickerResViewHolder(
        val binding: ImageFrameBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
