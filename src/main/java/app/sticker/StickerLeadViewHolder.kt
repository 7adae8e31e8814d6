/*
 * Binds a lead item's image URLs into five preview ImageViews plus a final preview cell that can
 * carry an overflow count. Glide loads each URL and ViewVisibilityUtils shows or hides each cell.
 * The create factory inflates the binding for use by a RecyclerView adapter.
 */
package app.sticker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StickerItemBinding
import com.bumptech.glide.Glide
import com.bralerix.ui.lead.StickerLeadItem
import com.bralerix.widget.ViewVisibilityUtils
import keyboard.support.DeviceUtil

class StickerLeadViewHolder(val binding: StickerItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: StickerLeadItem) {
        val urls = item.urls
        // Six slots on wide layouts, four otherwise; the last slot holds the preview
        val slotCount = if (DeviceUtil.isWideLayout()) 6 else 4
        val views = arrayListOf(
            binding.preview1,
            binding.preview2,
            binding.preview3,
            binding.preview4,
            binding.preview5
        )
        for (i in 0 until 5) {
            val view: ImageView = views[i]
            // Slots from index slotCount - 1 onward are removed from layout, so with four slots
            // previews 4 and 5 are gone and with six none are. A slot with no URL is made
            // invisible so it keeps its space.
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
        // The last cell appears only when the URLs fill every slot. For example, with four slots
        // and seven URLs, previews 1 to 3 show URLs 0 to 2, the last cell shows URL 3, and the
        // count reads +3.
        binding.frameContainer.visibility = if (size < slotCount) View.INVISIBLE else View.VISIBLE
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
        fun create(parent: ViewGroup): StickerLeadViewHolder {
            val binding = StickerItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            return StickerLeadViewHolder(binding)
        }
    }
}
