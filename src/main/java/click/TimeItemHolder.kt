/*
 * Holds a two-label row whose item view is firstTextView rather than a layout root.
 */
package click

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TwoLabelBinding

class TimeItemHolder(
    val binding: TwoLabelBinding
) : RecyclerView.ViewHolder(binding.firstTextView) {
    companion object {
        fun create(parent: ViewGroup): TimeItemHolder {
            // Passing parent supplies layout params; false leaves attaching to RecyclerView.
            val binding = TwoLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TimeItemHolder(binding)
        }
    }
}
