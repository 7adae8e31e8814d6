/*
 * Binds ReportItem rows to ReportItemViewHolder views as a single-choice list. Each row shows its
 * text and selection state, and tapping a row makes it the only selected item.
 * ReportDialogFragment fills items and reads the selection from them directly.
 */
package app.ui.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralerix.ai.art.report.ReportItem
import app.ui.binding.ReportItemBinding

class ReportItemAdapter : RecyclerView.Adapter<ReportItemViewHolder>() {

    val items = ArrayList<ReportItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportItemViewHolder {
        val binding = ReportItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ReportItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReportItemViewHolder, position: Int) {
        val item = items[position]
        // Makes the clicked item the only selected one.
        val ref: (ReportItem) -> Unit = { clicked ->
            for (index in items.indices) {
                // Items are rebuilt rather than changed in place and are matched by identity, so
                // an equal item elsewhere in the list is not also selected.
                items[index] = ReportItem(items[index] === clicked, items[index].text)
            }
            notifyDataSetChanged()
        }
        val binding = holder.binding
        binding.icon.isSelected = item.isSelected
        binding.label.text = item.text
        // The item is captured at bind time; after a tap every row is rebound, so each listener
        // then holds the new instance.
        binding.container.setOnClickListener { ref(item) }
    }
}
