/*
 * Wraps the pop binding's root as a row view, and create is a factory that only calls the
 * constructor.
 */
package alledor.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AiAssistSetPopBinding

class ReportShareViewHolder(val binding: AiAssistSetPopBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object Companion {
        fun create(binding: AiAssistSetPopBinding): ReportShareViewHolder {
            return ReportShareViewHolder(binding)
        }
    }
}
