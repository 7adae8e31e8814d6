/*
 * Sets up the dialog's preview grid so that rows of view type 2 take two spans and every other row
 * takes one.
 */
package zallerio

import androidx.recyclerview.widget.GridLayoutManager
import com.bralerix.zallerio.RalnoRaDialogActivity

class ZalleRioDialogSpanSizeLookup(private val activity: RalnoRaDialogActivity) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (activity.previewAdapter.getItemViewType(position) == 2) {
            2
        } else {
            1
        }
    }
}
