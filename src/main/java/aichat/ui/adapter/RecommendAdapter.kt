/*
 * Shows a list of strings whose first row is a title and whose later rows are clickable messages.
 * getItemViewType decides by position alone, onCreateViewHolder inflates the matching text view
 * layout, and onBindViewHolder fills and wires only the message rows.
 */
package aichat.ui.adapter

import ads.rendering.ViewInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ralvetra.RalveTraDetailLambda
import app.ui.binding.TextPairBinding
import app.ui.binding.TitleTextBinding
import click.SpecificTimeClickListener
import com.ikeyboard.theme.thunder.neon.wolf.R

class RecommendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index 0 always renders as the title and is never bound, so its value is not shown. Every
     * entry must be a String or null.
     */
    val items = ArrayList<Any>()

    @JvmField var listener: RalveTraDetailLambda? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position alone decides the type, so index 0 is the title whatever it holds.
        if (position == 0) {
            return R.layout.item_ai_chat_recommend_title
        }
        return R.layout.item_ai_chat_recommend_msg
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Both layouts must have an AppCompatTextView root, or the cast throws.
        if (viewType == R.layout.item_ai_chat_recommend_title) {
            val rootView =
                ViewInflater.inflateView(
                    parent,
                    R.layout.item_ai_chat_recommend_title,
                    parent,
                    false,
                ) as AppCompatTextView
            val binding = TitleTextBinding.bind(rootView)
            return RecommendTitleHolder(rootView)
        } else {
            val rootView =
                ViewInflater.inflateView(
                    parent,
                    R.layout.item_ai_chat_recommend_msg,
                    parent,
                    false,
                ) as AppCompatTextView
            val binding = TextPairBinding.bind(rootView)
            return RecommendMsgHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // A non-String item makes this cast throw, and an out-of-range position yields null, which
        // binds nothing.
        val item = items.getOrNull(position) as String?
        when (holder) {
            is RecommendMsgHolder -> {
                item?.let {
                    holder.binding.detailText.text = it
                    // The listener is set only for a non-null item, so a null entry keeps any
                    // listener from an earlier bind.
                    holder.itemView.setOnClickListener(
                        SpecificTimeClickListener(
                            1,
                            this,
                            it,
                        ),
                    )
                }
            }
        }
    }
}
