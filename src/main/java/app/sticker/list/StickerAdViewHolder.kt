/*
 * Builds the view holder for ad rows by inflating the sticker list ad layout and binding it as an
 * AdFrameBinding, whose container receives the ad.
 */
package app.sticker.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdFrameBinding
import com.ikeyboard.theme.thunder.neon.wolf.R

class StickerAdViewHolder(
    val binding: AdFrameBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): StickerAdViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_sticker_list_ad,
                parent,
                false,
            )
            val binding = AdFrameBinding.bind(view)
            return StickerAdViewHolder(binding)
        }
    }
}
