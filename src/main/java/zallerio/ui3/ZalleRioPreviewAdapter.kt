/*
 * Shows a mixed list of letter previews and one or more action rows, choosing the layout by item
 * class. Each holder gets the adapter's current listener when created, and binding reads the item
 * at a position to set the text and click listeners. Action rows map their DownloadStatus to a
 * button label and hand that status to both click listeners.
 */
package zallerio.ui3

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.zallerio.RalnoRaActivity
import com.bralerix.data.model.Item
import zallerio.ZalleRioStatusHandler
import zallerio.state.DownloadStatus

@SuppressLint("NotifyDataSetChanged")
class ZalleRioPreviewAdapter(context: RalnoRaActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * The list is public and mutable, and the adapter does not notify itself of changes, so
     * callers must do so after editing it.
     */
    val items = arrayListOf<Item>()

    /**
     * This must be set before holders are created, since onCreateViewHolder copies its current
     * value into each holder and later changes do not reach existing holders.
     */
    var listener: ZalleRioStatusHandler? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every item that is not an action, ZalleRioPreviewZalleRio included, gets the letter
        // layout.
        return when (items[position]) {
            is ZalleRioPreviewAction -> TYPE_ACTION
            else -> TYPE_LETTER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position yields null, which binds as empty text or the ADD status.
        val item = items.getOrNull(position)
        if (holder is ZalleRioLetterViewHolder) {
            val letter = item as? ZalleRioPreviewLetter
            val binding = holder.binding
            binding.tvContent.text = letter?.text ?: ""
            binding.root.setOnClickListener(
                LetterClickListener(holder, letter)
            )
        } else if (holder is ZalleRioActionViewHolder) {
            val action = item as? ZalleRioPreviewAction
            val status = action?.status ?: DownloadStatus.ADD
            val binding = holder.binding
            val context = binding.root.context
            // Chosen by the declaration order of DownloadStatus
            val actionStr = when (status.ordinal) {
                0 -> context.getText(R.string.unlock)
                2 -> context.getText(R.string.download)
                3 -> context.getText(R.string.downloading_text)
                else -> context.getText(R.string.action_apply_title)
            }
            binding.btnAction.text = actionStr
            // The status is captured at bind time, so changing an action's status only takes
            // effect after the row is rebound.
            binding.root.setOnClickListener(
                ActionClickListener(holder, status)
            )
            binding.btnAction.setOnClickListener(
                ActionButtonClickListener(holder, status)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_ACTION gets the letter holder.
        return if (viewType == TYPE_ACTION) {
            ZalleRioActionViewHolder.create(inflater, parent, listener)
        } else {
            ZalleRioLetterViewHolder.create(inflater, parent, listener)
        }
    }

    companion object {
        private const val TYPE_LETTER = 1
        private const val TYPE_ACTION = 2
    }
}
