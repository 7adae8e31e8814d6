/*
 * Holds one edit-feature card binding and the click callback captured when the holder is created.
 */
package alledor.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardItemBinding3
import com.bralerix.data.ai.data.AiPicToPicFeatureItem

class EditFeatureHolder(
    val binding: CardItemBinding3,
    val listener: ((AiPicToPicFeatureItem) -> Unit)?
) : RecyclerView.ViewHolder(binding.root)
