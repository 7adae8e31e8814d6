/*
 * Bare holder for placeholder rows; the adapter only sets its background.
 */
package recommend

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)
