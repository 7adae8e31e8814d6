/*
 * Makes the AI art list's top item take two grid spans while every other item takes one.
 */
package app.ui.callbacks2

import androidx.recyclerview.widget.GridLayoutManager
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.art.activity.AlleDorListActivity

class AlleDorListSpanSizeLookup(
    val activity: AlleDorListActivity
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(i: Int): Int {
        // The top item spans the full row
        val adapter = activity.adapter
        // View types are layout resource ids here.
        return if (adapter.getItemViewType(i) == R.layout.item_ai_art_list_top) 2 else 1
    }
}
