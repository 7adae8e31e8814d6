package britenix.detail

import com.bralerix.data.model.Item
import com.bralerix.ui.britenix.data.BritenixContent

/**
 * Data-class equality compares the wrapped content. BritenixDiffCallback relies on this.
 */
data class BritenixContentViewItem(
    val item: BritenixContent
) : Item
