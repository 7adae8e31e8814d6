/*
 * Binds one sticker pack row from the pack's image URLs, which fill three or five small thumbnails
 * depending on the layout. When there are enough URLs, a larger preview shows the next URL, with a
 * +n label for the rest.
 */
package app.sticker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StickerItemBinding
import com.bumptech.glide.Glide
import com.bralerix.ui.list.StickerResViewItem
import com.bralerix.widget.ViewVisibilityUtils
import keyboard.support.DeviceUtil

class StickerViewHolder(@JvmField val binding: StickerItemBinding) : RecyclerView.ViewHolder(binding.root){

    /**
     * Shows the pack's sticker images in the same slots as [StickerLeadViewHolder]: thumbnails
     * first, then the large preview with a "+n" count of the rest.
     */
    fun bind(item: StickerResViewItem) {
        val urls = item.res.stickerContent?.stickerConfigs?.mapNotNull { it.url } ?: emptyList()
        // Six slots on wide layouts and four otherwise. The last slot is the large preview, so the
        // thumbnails use slotCount - 1 views.
        val slotCount = if (DeviceUtil.isWideLayout()) 6 else 4
        val views = arrayListOf<ImageView>(
            binding.preview1,
            binding.preview2,
            binding.preview3,
            binding.preview4,
            binding.preview5
        )
        for (i in 0 until 5) {
            val view = views[i]
            // Thumbnails beyond the slot limit are gone. Unused thumbnails within the limit stay
            // invisible, so they still take up their space in the layout.
            if (i >= slotCount - 1) {
                ViewVisibilityUtils.gone(view)
            } else if (urls.size > i) {
                Glide.with(view).load(urls[i]).into(view)
                ViewVisibilityUtils.visible(view)
            } else {
                ViewVisibilityUtils.invisible(view)
            }
        }
        val size = urls.size
        binding.frameContainer.visibility = if (size < slotCount) View.INVISIBLE else View.VISIBLE
        // For example, on a narrow layout with 7 URLs, the thumbnails show URLs 0 to 2, the
        // preview shows URL 3 and the label reads +3. With exactly 4 URLs the label is gone, and
        // with 3 the frame is invisible.
        if (size >= slotCount) {
            val tvCount = binding.countText
            if (size > slotCount) {
                ViewVisibilityUtils.visible(tvCount)
                tvCount.text = "+" + (size - slotCount)
            } else {
                ViewVisibilityUtils.gone(tvCount)
            }
            val ivPreview = binding.preview
            ViewVisibilityUtils.visible(ivPreview)
            Glide.with(ivPreview).load(urls[slotCount - 1]).into(ivPreview)
        }
    }

    companion object {
        fun create(parent: ViewGroup): StickerViewHolder {
            val binding = StickerItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            return StickerViewHolder(binding)
        }
    }
}
