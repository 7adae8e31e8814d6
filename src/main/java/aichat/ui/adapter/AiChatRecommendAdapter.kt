/*
 * Shows suggestion strings as tappable text rows: each string in `items` becomes one row, and its
 * click listener is built from the adapter and that string. Rows are inflated through
 * ViewInflater, and the root view itself must be the AppCompatTextView.
 */
package aichat.ui.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import click.ChildItemClickListener
import com.ikeyboard.theme.thunder.neon.wolf.R
import app.ui.binding.AiChatRecommendItemBinding
import ads.rendering.ViewInflater
import app.sticker.ItemActionListener

class AiChatRecommendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<String>()

    @JvmField var clickListener : ItemActionListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AiChatRecommendViewHolder
        // A position past the end binds nothing.
        val text = items.getOrNull(position) ?: return
        viewHolder.binding.text.text = text
        viewHolder.itemView.setOnClickListener(
            ChildItemClickListener(
                1,
                this,
                text
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A null inflation result throws with the message "rootView"; the same text view goes in
        // as both binding arguments because it is the whole layout.
        val view = ViewInflater.inflate(parent, R.layout.item_ai_chat_recommend, parent, false)
            ?: throw NullPointerException("rootView")
        val textView = view as AppCompatTextView
        val binding = AiChatRecommendItemBinding(textView, textView)
        return AiChatRecommendViewHolder(binding)
    }

}
