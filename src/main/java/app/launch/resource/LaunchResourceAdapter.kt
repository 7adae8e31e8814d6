/*
 * Shows launch banners in which each data string chooses an image and a label. "resource_2" maps
 * to theme packs, "resource_3" to stickers, and any other string to themes. compactHeight is read
 * only when a holder is created. Set it before the list creates its views, because holders that
 * already exist keep the height they were built with.
 */
package app.launch.resource

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import base.AiArtGenerateAdapter
import app.ui.binding.DualViewItemBinding
import util.dp
import com.ikeyboard.theme.thunder.neon.wolf.R

class LaunchResourceAdapter : AiArtGenerateAdapter<String, LaunchResourceAdapter.LaunchResourceViewHolder>() {

    /**
     * Holds the banner binding. Its divider height is fixed once, at construction.
     */
    inner class LaunchResourceViewHolder(
        val binding: DualViewItemBinding,
        isCompactHeight: Boolean
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            if (isCompactHeight) {
                // Compact holders shrink the top divider to 44dp. Recycled holders keep this
                // height whatever compactHeight becomes later.
                binding.dividerTop.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.height = 44.dp
                }
            }
        }
    }

    var compactHeight = false

    override fun bindViewHolder(holder: LaunchResourceViewHolder, data: String) {
        holder.binding.run {
            val context = this.root.context

            // For example, "resource_3" shows the sticker background with the stickers label. An
            // unknown string such as "resource_9" falls through to the themes banner.
            when (data) {
                "resource_2" -> {
                    imageView.setImageResource(R.drawable.img_launch_sydatia_bg)
                    textView.text = context.getString(R.string.launch_resource_themepacks)
                }

                "resource_3" -> {
                    imageView.setImageResource(R.drawable.img_launch_sticker_bg)
                    textView.text = context.getString(R.string.launch_resource_stickers)
                }

                else -> {
                    imageView.setImageResource(R.drawable.img_launch_theme_bg)
                    textView.text = context.getString(R.string.launch_resource_themes)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): LaunchResourceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view is inflated with the parent only for layout params and is not attached, because
        // RecyclerView attaches it itself.
        val binding = DualViewItemBinding.bind(
            inflater.inflate(
                R.layout.item_launch_resource_banner, parent, false
            )
        )
        return LaunchResourceViewHolder(binding, compactHeight)
    }
}
