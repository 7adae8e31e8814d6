/*
 * Shows sticker groups as square cards. Each bind fills up to four preview icons from an item's
 * stickerConfigs through StickerGroupViewHolder.bindSticker and shows a "+N" count once there are
 * more than three. It also cycles the card background through StickerRecommendUtils.backgrounds by
 * position and attaches a StickerGroupClickListener carrying sourceType and sourceId. Callers fill
 * items and set those two values before binding.
 */
package wallpaper.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.mix.resource.StickerRecommendUtils
import app.ui.binding.SquareGridBinding
import com.bralerix.data.model.ResStickerItem
import com.bralerix.widget.ViewVisibilityUtils

class GridClickAdapter(val context: Context, val listener: MixItemCallback?) :
    RecyclerView.Adapter<StickerGroupViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val items = ArrayList<ResStickerItem>()
    var sourceType = 0
    var sourceId = 0

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: StickerGroupViewHolder, position: Int) {
        val item = items.getOrNull(position) ?: return
        // Items without sticker configs clear the previews, count and click listener a recycled
        // holder last showed, then return early.
        val binding = holder.binding
        val stickerConfigs = item.stickerContent?.stickerConfigs
        if (stickerConfigs == null) {
            binding.iconOne.visibility = View.GONE
            binding.iconTwo.visibility = View.GONE
            binding.iconThree.visibility = View.GONE
            binding.iconFour.visibility = View.GONE
            binding.squareFrame.visibility = View.GONE
            ViewVisibilityUtils.hide(binding.title)
            // The background is still set so that empty cards keep the same six-step cycle as
            // filled ones.
            binding.root.setBackgroundResource(StickerRecommendUtils.backgrounds[position % 6])
            binding.root.setOnClickListener(null)
            return
        }
        // Each slot hides itself when the list is too short for its index. An empty but non-null
        // list therefore hides all four icons, yet unlike null it still gets a click listener
        // below.
        StickerGroupViewHolder.bindSticker(stickerConfigs, 0, binding.iconOne)
        StickerGroupViewHolder.bindSticker(stickerConfigs, 1, binding.iconTwo)
        StickerGroupViewHolder.bindSticker(stickerConfigs, 2, binding.iconThree)
        StickerGroupViewHolder.bindSticker(stickerConfigs, 3, binding.iconFour)
        // Stickers beyond the preview slots are summarized as a "+N" count over the last slot.
        binding.squareFrame.visibility = if (stickerConfigs.size <= 3) View.GONE else View.VISIBLE
        val tvCount = binding.title
        // With 5 configs, indices 0 to 3 fill the four icons, and the frame and a "+2" title show.
        // With 3 configs, the fourth icon, the frame and the count stay hidden.
        if (stickerConfigs.size <= 3) {
            ViewVisibilityUtils.hide(tvCount)
        } else {
            ViewVisibilityUtils.show(tvCount)
            tvCount.text = "+" + (stickerConfigs.size - 3)
        }
        val root = binding.root
        // position % 6 expects backgrounds to hold at least six entries; for example, position 7
        // uses index 1.
        root.setBackgroundResource(StickerRecommendUtils.backgrounds[position % 6])
        root.setOnClickListener(StickerGroupClickListener(holder, item, sourceType, sourceId))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerGroupViewHolder {
        val binding = SquareGridBinding.inflate(inflater, parent, false)
        return StickerGroupViewHolder(binding, inflater, listener)
    }
}
