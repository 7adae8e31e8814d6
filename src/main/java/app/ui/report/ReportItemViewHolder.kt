/*
 * Holds the ReportItemBinding whose root is the row view for ReportItemAdapter.
 */
package app.ui.report

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReportItemBinding

class ReportItemViewHolder(
    val binding: ReportItemBinding
) : RecyclerView.ViewHolder(binding.root)
