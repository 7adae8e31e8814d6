/*
 * Backs a grid of sound tiles, section headers and a loading row from one list that the owner
 * fills directly and then redraws itself. Each item class maps to a view type, and each sound tile
 * is drawn from the isSelect and isDownloading flags on its sound. selectByName and
 * updateDownloadState change those flags in place and notify only the rows they touch. Tile clicks
 * go out through clickListener, so the caller decides whether to select or download.
 */
package diy.sound

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import diy.bgai.FontSectionItem
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound
import com.quaberia.diy.theme.res.sound.model.DiySoundItem
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import app.config.ColorCompat
import databinding.ItemDiySoundViewHolderBinding
import ui.holder.LoadingViewHolder
import soundholder.DiySoundViewHolder
import theme.ThemeManager
import util.DensityUtils
import theme.viewholder.BgAiHeaderViewHolder

@SuppressLint("NotifyDataSetChanged")
class SoundAdapter(context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // Sound types with their own icon source; all others use a drawable resource
        private const val SYSTEM = 4
        private const val CUSTOM = 5
        private const val DRAWABLE = "drawable"
    }

    private val inflater = LayoutInflater.from(context)
    val items = ArrayList<Item>()
    var clickListener: ((item: DiySoundItem?) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * Types 1 and 2 must match the cases in onCreateViewHolder and the fragment's span lookup,
     * which gives these two rows the full width.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is FontSectionItem -> 1
        is LoadingViewItem -> 2
        else -> 0
    }

    /**
     * Returns the first selected sound in list order, or null when no sound item is selected.
     */
    fun findSelectedItem(): DiySoundItem? = items.find { it is DiySoundItem && it.sound.isSelect } as? DiySoundItem

    /**
     * Clears every selection and selects each sound whose name matches, so duplicate names all end
     * up selected and an unmatched name leaves nothing selected. It also clears every download
     * flag, which is how a finished or failed download drops its overlay. With A selected at index
     * 3 and name B at index 5, only rows 3 and 5 are refreshed; rows that lost just a download
     * flag are not notified.
     */
    fun selectByName(name: String) {
        val cancelPos = ArrayList<Int>()
        val nowPos = ArrayList<Int>()
        items.forEachIndexed { index, it ->
            if (it is DiySoundItem) {
                if (it.sound.isSelect) {
                    cancelPos.add(index)
                    it.sound.isSelect = false
                }
                if (it.sound.name == name) {
                    nowPos.add(index)
                    it.sound.isSelect = true
                }
                it.sound.isDownloading = false
            }
        }
        // A row that was selected and also matches the name is in both lists, so it is refreshed
        // twice.
        cancelPos.forEach { if (it >= 0) notifyItemChanged(it) }
        nowPos.forEach { if (it >= 0) notifyItemChanged(it) }
    }

    /**
     * Marks the named sound as downloading and unselected, and clears both flags on rows that were
     * downloading before. The sound that is currently selected elsewhere keeps its selection until
     * the download result calls selectByName.
     */
    fun updateDownloadState(soundItem: Sound) {
        val cancelPos = ArrayList<Int>()
        val nowPos = ArrayList<Int>()
        items.forEachIndexed { index, it ->
            if (it is DiySoundItem) {
                if (it.sound.isDownloading) {
                    cancelPos.add(index)
                    it.sound.isSelect = false
                    it.sound.isDownloading = false
                }
                if (it.sound.name == soundItem.name) {
                    nowPos.add(index)
                    it.sound.isSelect = false
                    it.sound.isDownloading = true
                }
            }
        }
        cancelPos.forEach { if (it >= 0) notifyItemChanged(it) }
        nowPos.forEach { if (it >= 0) notifyItemChanged(it) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            holder is DiySoundViewHolder && item is DiySoundItem -> {
                val sound = item.sound
                val binding = holder.binding
                val context = binding.root.context
                // SYSTEM shows the current theme's preview, or a bundled icon when there is none.
                // CUSTOM loads sound.preview through Glide, with a placeholder colour while
                // loading and on error. Every other type looks up sound.icon as a drawable name in
                // this package.
                when (sound.type) {
                    SYSTEM -> {
                        val drawable = ThemeManager.Holder.INSTANCE.currentTheme?.previewDrawable
                        if (drawable == null) {
                            binding.ivContent.setImageResource(R.drawable.ic_icon)
                        } else {
                            binding.ivContent.setImageDrawable(drawable)
                        }
                    }
                    CUSTOM -> {
                        Glide.with(context).load(sound.preview).placeholder(R.color.diy_item_res_place_holder).error(R.color.diy_item_res_place_holder).into(binding.ivContent)
                    }
                    else -> {
                        val resources = context.resources
                        try {
                            val icon = sound.icon
                            // getIdentifier returns 0 for an unknown name, so a null icon and an
                            // unknown icon both fall back to the default sound image.
                            val soundResId = if (icon == null) 0 else resources.getIdentifier(icon, DRAWABLE, context.packageName)
                            val defaultIconRes = if (soundResId == 0) R.drawable.sound_item_img else soundResId
                            binding.ivContent.setImageDrawable(ColorCompat.getDrawable(context, defaultIconRes))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            binding.ivContent.setImageResource(R.drawable.sound_item_img)
                        }
                    }
                }
                // Both overlays are set on every bind, in either direction, because a recycled
                // holder keeps the visibility left by its previous row.
                binding.bgSelected.isVisible = sound.isSelect == true
                binding.ivSelected.isVisible = sound.isSelect == true

                binding.bgLoading.isVisible = sound.isDownloading == true
                binding.loadingBar.isVisible = sound.isDownloading == true

                holder.itemView.setOnClickListener { clickListener?.invoke(item) }
            }
            holder is BgAiHeaderViewHolder && item is FontSectionItem -> holder.bind(item)
            holder is LoadingViewHolder && item is LoadingViewItem -> {
                holder.bindLoading(item, DensityUtils.dp2px(10))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> BgAiHeaderViewHolder.inflate2(inflater, parent)
            2 -> LoadingViewHolder.create(parent)
            else -> DiySoundViewHolder(ItemDiySoundViewHolderBinding.inflate(inflater, parent, false))
        }
    }

}
