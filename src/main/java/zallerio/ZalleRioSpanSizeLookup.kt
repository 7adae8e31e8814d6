/*
 * Sets up the detail screen's preview grid so that rows of view type 2 take two spans and all
 * other rows take one.
 */
package zallerio

import androidx.recyclerview.widget.GridLayoutManager
import com.bralerix.zallerio.RalnoRaActivity

class ZalleRioSpanSizeLookup(private val activity: RalnoRaActivity) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (activity.previewAdapter.getItemViewType(position) == 2) {
            2
        } else {
            1
        }
    }
}
