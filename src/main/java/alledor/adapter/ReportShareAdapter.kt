/*
 * Shows report and share actions as icon-and-text rows, and each entry's value picks which of the
 * two a row shows. Rows are inflated from the pop binding and wrapped in ReportShareViewHolder. A
 * tap hands the adapter and the row's value to a PositionClickListener.
 */
package alledor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActivityActionHandler
import app.ui.binding.AiAssistSetPopBinding
import com.ikeyboard.theme.thunder.neon.wolf.R

class ReportShareAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A value of 1 shows the report icon and text, and any other value shows share.
     */
    val items = ArrayList<Int>()

    @JvmField var listener: ActivityActionHandler? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AiAssistSetPopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReportShareViewHolder.create(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast throws for any other holder type, but onCreateViewHolder only ever
        // makes ReportShareViewHolder.
        holder as ReportShareViewHolder
        // getOrNull makes an out-of-range position bind nothing, so the row keeps its old content.
        val item = items.getOrNull(position)
        item?.let {
            val context = holder.binding.root.resources
            val textView = holder.binding.contentText
            val iconView = holder.binding.iconImage
            if (it == 1) {
                iconView.setImageResource(R.drawable.ic_aichat_report)
                textView.text = context.getString(R.string.ai_report)
            } else {
                iconView.setImageResource(R.drawable.ic_aichat_share)
                textView.text = context.getString(R.string.ai_share)
            }
            // The click listener gets the entry's value, not its position.
            holder.itemView.setOnClickListener(PositionClickListener(this, it))
        }
    }
}
