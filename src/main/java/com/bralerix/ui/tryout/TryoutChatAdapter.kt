package com.bralerix.ui.tryout

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralerix.data.model.Multiple
import com.bralerix.data.model.keyboard.ChatMsgDiy
import com.bralerix.data.model.keyboard.ChatMsgRecommend
import com.bralerix.data.model.keyboard.TryoutDiyKeyboard
import com.bralerix.data.model.keyboard.TryoutKeyboardTitle

/**
 * The chat list of the tryout screen: the title message, the "make your own" row, the recommend
 * and template messages. Each row shows its text; a click hands the row's item to [onItemClick].
 */
class TryoutChatAdapter(
    private val onItemClick: (Multiple) -> Unit,
) : RecyclerView.Adapter<TryoutChatAdapter.ChatViewHolder>() {

    val items: MutableList<Multiple> = ArrayList()

    class ChatViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            gravity = Gravity.START
        }
        return ChatViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = when (item) {
            is TryoutKeyboardTitle -> item.title
            is ChatMsgRecommend -> item.title
            is ChatMsgDiy -> item.title
            is TryoutDiyKeyboard -> holder.textView.context.getString(
                com.ikeyboard.theme.thunder.neon.wolf.R.string.tryout_diy_keyboard_chat_title_content
            )
            else -> ""
        }
        holder.textView.setOnClickListener { onItemClick(item) }
    }
}
