/*
 * Holds one report row's binding for ReportOptionAdapter.
 */
package app.report3

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReportItemBinding

class ReportViewHolder(val binding: ReportItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object
}
