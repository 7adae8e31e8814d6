/*
 * Wraps a plain view with no binding so it can serve as a list item.
 */
package viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DiyKeyboardViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    companion object {
    }
}
