/*
 * Lists popup action rows, each an icon and label chosen from an integer code, with a click
 * listener built per row from that code. Callers fill `items` with codes and set `clickListener`;
 * onCreateViewHolder inflates the binding and onBindViewHolder fills it.
 */
package aichat.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import click.ActionClickAction
import com.ikeyboard.theme.thunder.neon.wolf.R
import app.ui.binding.AiAssistSetPopBinding
import app.sticker.ItemActionListener

class AiChatActionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Int>()

    var clickListener : ItemActionListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The hard cast holds because onCreateViewHolder only ever returns AiChatActionViewHolder.
        val actionViewHolder = holder as AiChatActionViewHolder
        val action = items.getOrNull(position) ?: return
        actionViewHolder.binding.apply {
            val resource = root.resources
            // Code 1 shows report; every other value, including 0, shows share.
            if (action == 1) {
                iconImage.setImageResource(R.drawable.ic_aichat_report)
                contentText.text = resource.getString(R.string.ai_chat_report)
            } else {
                iconImage.setImageResource(R.drawable.ic_aichat_share)
                contentText.text = resource.getString(R.string.ai_chat_share)
            }
        }
        // The listener is rebuilt on each bind so it carries this row's code along with the
        // adapter.
        actionViewHolder.itemView.setOnClickListener(
            ActionClickAction(
                1,
                this,
                action
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AiAssistSetPopBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return AiChatActionViewHolder(binding)
    }

}
