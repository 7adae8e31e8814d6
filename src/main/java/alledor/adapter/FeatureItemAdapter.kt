package alledor.adapter

import android.annotation.SuppressLint

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.widget.ViewVisibilityUtils
import app.ui.binding.RatioCardDetailBinding
import util.DensityUtils

/**
 * Shows AI picture-to-picture features; each item's isSelect drives its overlay, radius and
 * margins.
 */
class FeatureItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<AiPicToPicFeatureItem>()
    var listener: ((AiPicToPicFeatureItem) -> Unit)? = null

    /** Shows list in place of the items shown before. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<AiPicToPicFeatureItem>?) {
        val copy = ArrayList(list ?: emptyList())
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }

    /** Marks feature as the one selected, by description and style, and clears the others. */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedFeature(feature: AiPicToPicFeatureItem) {
        items.forEach {
            it.isSelect = it.featureDesc == feature.featureDesc && it.featureStyle == feature.featureStyle
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RatioCardDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeatureItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull makes a stale position bind nothing instead of throwing.
        val item = items.getOrNull(position)
        if (holder is FeatureItemViewHolder && item != null) {
            // Set up title text
            holder.binding.titleText.text = item.featureDesc

            // Show or hide the selection overlay based on the selection status
            val cardView = holder.binding.cardView
            // This cast requires the card's parent to supply MarginLayoutParams; otherwise it
            // throws ClassCastException.
            val layoutParams = cardView.layoutParams as ViewGroup.MarginLayoutParams

            if (item.isSelect) {
                ViewVisibilityUtils.show(holder.binding.divider)
                ViewVisibilityUtils.show(holder.binding.overlayIcon)

                // Set card corner radius to 14.135dp if selected
                cardView.radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    14.135f,
                    Resources.getSystem().displayMetrics
                )

                // Set card margins to 3dp on all sides if selected
                val pd = DensityUtils.dp(3)
                // Both branches set radius, margins and visibility because recycled holders
                // otherwise keep the previous item's look.
                layoutParams.setMargins(pd, pd, pd, pd)
            } else {
                ViewVisibilityUtils.hide(holder.binding.divider)
                ViewVisibilityUtils.hide(holder.binding.overlayIcon)

                // Reset card corner radius to 0dp if not selected
                cardView.radius = 0f

                // Reset card margins to 0 if not selected
                layoutParams.setMargins(0, 0, 0, 0)
            }

            // Apply the updated layout parameters to the card view
            cardView.layoutParams = layoutParams

            // Load the image into ImageView using Glide
            Glide.with(holder.binding.thumbnail)
                .load(item.featureAlteredUrl ?: "")
                .placeholder(R.color.diy_ai_holder_color)
                .into(holder.binding.thumbnail)

            // Add clicking listener using MultiTypeClickListener
            val clickListener = MultiTypeClickListener(0, holder, item)
            // The listener is replaced on every bind so it captures this holder's current item.
            holder.binding.root.setOnClickListener(clickListener)
        }
    }

}
