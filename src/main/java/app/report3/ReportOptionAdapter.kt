/*
 * Holds the report options and shows them as a single-choice list. Each bound row gets a click
 * listener that rebuilds every item with only the clicked one selected, then redraws the whole
 * list; findFirstSelected lets the submit listener read the current choice.
 */
package app.report3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReportItemBinding
import com.bralerix.ai.chat.report.ReportItem

class ReportOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<ReportItem> = arrayListOf()

    override fun getItemCount(): Int = items.size

    /**
     * Returns the index and item of the first selected option, or null when none is selected or
     * the list is empty.
     */
    fun findFirstSelected(): Pair<Int, ReportItem>? {
        return items.mapIndexed { index, item -> index to item }.firstOrNull {
            it.second.isSelected
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ReportViewHolder
        val item = items[position]
        val listener: (ReportItem) -> Unit = { clicked ->
            // Single choice: only the clicked option stays selected
            for (index in items.indices) {
                val current = items[index]
                // Compares by identity, so clicking the third of four options yields false, false,
                // true, false; the redraw rebinds rows with the new instances.
                items[index] = ReportItem(current === clicked, current.text)
            }
            notifyDataSetChanged()
        }
        val clickListener = ReportItemClickListener(listener, item)
        viewHolder.binding.apply {
            icon.isSelected = item.isSelected
            label.text = item.text
            container.setOnClickListener(clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ReportItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ReportViewHolder(binding)
    }
}
