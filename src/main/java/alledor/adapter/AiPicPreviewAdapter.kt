/*
 * Shows a mixed list in which AiPicToPicFeatureItem entries become image-and-label preview cards
 * and AddImageItem entries become a find-more cell. The layout resource id doubles as the view
 * type, so getItemViewType and onCreateViewHolder must map the same ids to the same holders.
 * clickCallback is copied into each holder when it is created, so it has to be set before the list
 * first lays out. Callers fill items directly, and nothing here calls notify after they do.
 */
package alledor.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import alledor.AddImageItem
import app.callbacks.ViewActionLambda
import app.ui.binding.EmptyLayoutBinding
import app.ui.binding.IconTextBinding
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.ai.data.AiPicToPicFeatureItem

class AiPicPreviewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as Any: an entry that is neither type still gets a PreviewViewHolder through the
     * default view type, but onBindViewHolder leaves it unbound.
     */
    val items = ArrayList<Any>()
    val maxPreviewItems = 5

    var clickCallback: ViewActionLambda? = null
    /**
     * Computed once, on the first preview bind, as a third of the system display width, e.g. 1080
     * px gives 360 px, and used as Glide's square decode size.
     */
    val lazyImageSize = lazy { Resources.getSystem().displayMetrics.widthPixels / 3 }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position yields null here, which falls back to the regular preview
        // layout.
        val showFindMoreButton = items.getOrNull(position) is AddImageItem
        return if (showFindMoreButton) R.layout.item_ai_art_preview_findmore else R.layout.item_ai_art_preview
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        if (holder is PreviewViewHolder && item is AiPicToPicFeatureItem) {
            val imageSize = lazyImageSize.value
            holder.binding.apply {
                label.text = item.featureDesc
                icon.let {
                    Glide.with(it)
                        .load(item.featureAlteredUrl)
                        .override(imageSize, imageSize)
                        .placeholder(R.color.ai_art_preview_placeholder)
                        .into(it)
                }
                root.setOnClickListener(
                    SoundOrFeatureClickListener(
                        0,
                        holder,
                        item
                    )
                )
            }
        } else if (holder is FindMoreViewHolder && item is AddImageItem) {
            // Mode 0 invokes the holder's stored callback with null when the cell is tapped.
            holder.binding.root.setOnClickListener(ActionClickListener(holder, 0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Holders capture the callback value at this moment; assigning clickCallback later
            // does not reach holders that already exist.
            R.layout.item_ai_art_preview_findmore -> FindMoreViewHolder(
                EmptyLayoutBinding.inflate(layoutInflater, parent, false),
                clickCallback
            )

            else -> PreviewViewHolder(
                IconTextBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), clickCallback
            )
        }
    }
}
