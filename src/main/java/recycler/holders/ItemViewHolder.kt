/*
 * Plain RecyclerView holder that only wraps the view it is given.
 */
package recycler.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object
}
