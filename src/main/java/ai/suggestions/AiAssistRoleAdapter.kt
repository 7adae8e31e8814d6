/*
 * Shows AI assistant roles as selectable rows, binding each row from the items list with one lock
 * flag shared by all rows and a click handler built per row. Callers fill items and set lockState
 * and listener, then notify the adapter, because nothing here triggers a refresh.
 */
package ai.suggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemKbSolreRaEditBinding
import tortetro.SelectRoleHandler
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem

class AiAssistRoleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<AiAssistRoleDataItem>()
    var listener: SelectRoleHandler? = null

    var lockState: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemKbSolreRaEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AiAssistRoleViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull makes a position past the end of the list bind nothing instead of throwing.
        val item = items.getOrNull(position)
        if (item != null) {
            if (holder is AiAssistRoleViewHolder) {
                val lockState = lockState
                holder.binding.apply {
                    // A missing content or name shows empty text, so a recycled row never keeps an
                    // earlier name.
                    tvName.text = item.aiAsisstantContent?.name ?: ""
                    // the lock icon is shown only in lock state 1
                    val enable = lockState == 1
                    ivLock.isVisible = enable
                    actionContainer.isSelected = item.isSelect
                    tvName.isSelected = item.isSelect
                }
                holder.itemView.setOnClickListener(AiRoleClickListener(this, item, position))
            }
        }
    }
}
