/*
 * Holds one card's detail binding together with the optional item callback that FeatureItemAdapter
 * passes in when creating it.
 */
package alledor.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RatioCardDetailBinding
import com.bralerix.data.ai.data.AiPicToPicFeatureItem

class FeatureItemViewHolder(
    val binding: RatioCardDetailBinding,
    val listener: ((AiPicToPicFeatureItem) -> Unit)?
) : RecyclerView.ViewHolder(binding.root)
