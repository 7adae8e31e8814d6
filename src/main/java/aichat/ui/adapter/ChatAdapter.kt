/*
 * Feeds a RecyclerView with a chat transcript held in a mixed list of model objects, and picks a
 * row layout for each object's class. getItemViewType maps each item class to a layout resource
 * id. onCreateViewHolder turns that id back into the matching binding and holder. onBindViewHolder
 * then fills the holder from the item at the same position. Generation rows switch between a
 * loading animation, streamed text and final text with an inner list of recommendations, depending
 * on the item's status.
 */
package aichat.ui.adapter

import ai.velvovo.ButtonClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ralvetra.RalveTraDetailLambda
import app.ui.binding.FrameTextBinding3
import app.ui.binding.LottieRecyclerBinding
import app.ui.binding.TextPairBinding2
import app.ui.binding.TitleTextBinding2
import app.ui.binding.TwoTextBinding2
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.chat.data.model.AiChatGenerationItem
import com.bralerix.ai.chat.data.model.AiChatInputItem
import com.bralerix.ai.chat.data.model.AiIntroductionItem
import com.bralerix.ai.chat.data.model.AiRoleTipItem
import com.bralerix.ai.chat.data.model.AiWelcomeItem
import com.bralerix.widget.ViewVisibilityUtils
import ui.holder.SpaceHolder

class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers change this list directly and must send the RecyclerView notify calls themselves. An
     * item of a class not matched in getItemViewType still gets a row, drawn by a space holder.
     */
    val items = ArrayList<Any>()

    /**
     * Read only when a generation holder is created, so reassigning it later does not reach
     * holders that already exist.
     */
    var listener: RalveTraDetailLambda? = null

    var renderer: ((Boolean) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        // Layout ids double as view types, which keeps them distinct from each other and from the
        // -1 returned for unknown items or an out-of-range position.
        return when (item) {
            is AiRoleTipItem -> R.layout.item_ai_chat_tip
            is AiIntroductionItem -> R.layout.item_ai_chat_introduction
            is AiWelcomeItem -> R.layout.item_ai_chat_welcom
            is AiChatInputItem -> R.layout.item_ai_chat_send
            is AiChatGenerationItem -> R.layout.item_ai_chat_receiver
            else -> -1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Each branch must match an id returned by getItemViewType, and the else branch catches
        // -1.
        return when (viewType) {
            R.layout.item_ai_chat_tip -> {
                // Passing parent with false gives the view the parent's layout params without
                // attaching it, because RecyclerView adds the view itself.
                val view = inflater.inflate(R.layout.item_ai_chat_tip, parent, false)
                val binding = TitleTextBinding2.bind(view)
                AiChatTipViewHolder(binding)
            }

            R.layout.item_ai_chat_introduction -> {
                val view = inflater.inflate(R.layout.item_ai_chat_introduction, parent, false)
                val binding = TwoTextBinding2.bind(view)
                AiChatBannerViewHolder(binding)
            }

            R.layout.item_ai_chat_welcom -> {
                val view = inflater.inflate(R.layout.item_ai_chat_welcom, parent, false)
                // The layout's root must be an AppCompatTextView, otherwise this cast throws.
                val binding = TextPairBinding2.bind(view as AppCompatTextView)
                AiWelcomeViewHolder(binding)
            }

            R.layout.item_ai_chat_send -> {
                val view = inflater.inflate(R.layout.item_ai_chat_send, parent, false)
                // Here and for the receiver layout, the root must be a FrameLayout or the cast
                // throws.
                val binding = FrameTextBinding3.bind(view as FrameLayout)
                AiChatHeaderViewHolder(binding)
            }

            R.layout.item_ai_chat_receiver -> {
                val view = inflater.inflate(R.layout.item_ai_chat_receiver, parent, false)
                val binding = LottieRecyclerBinding.bind(view as FrameLayout)
                AiChatGenerationViewHolder(binding, listener)
            }

            else -> {
                SpaceHolder.Factory.from(
                    parent,
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = items.getOrNull(position)
        // Both the holder class and the item class are checked, so a mismatched pair leaves the
        // row showing whatever it was bound to before.
        when (holder) {
            is AiChatTipViewHolder -> {
                if (item is AiRoleTipItem) {
                    holder.binding.titleText.text = item.content
                }
            }

            is AiChatBannerViewHolder -> {
                if (item is AiIntroductionItem) {
                    val resources = holder.binding.root.resources
                    // A null name becomes an empty string before it is formatted into the title
                    // resource.
                    val title =
                        resources.getString(R.string.ai_chat_item_introduction_title).format(
                            item.name.orEmpty(),
                        )
                    holder.binding.secondText.text = title
                    val content = item.introduction.orEmpty()
                    holder.binding.firstText.text = content
                }
            }

            is AiWelcomeViewHolder -> {
                if (item is AiWelcomeItem) {
                    val resources = holder.binding.firstText.resources
                    // Status 2 shows outputStream, and any other status shows the welcome text.
                    if (item.status == 2) {
                        holder.bindHighlightedText(resources, item, item.outputStream.orEmpty())
                    } else {
                        holder.bindHighlightedText(resources, item, item.welcome.orEmpty())
                    }
                }
            }

            is AiChatHeaderViewHolder -> {
                if (item is AiChatInputItem) {
                    holder.binding.text.text = item.input
                }
            }

            is AiChatGenerationViewHolder -> {
                if (item is AiChatGenerationItem) {
                    val resources = holder.binding.rootLayout.resources
                    val loadingFrame = holder.binding.frameSecond
                    // Every optional part is reset first because holders are recycled. Without
                    // this, a row that showed the loading animation or recommendations for another
                    // item would keep them.
                    ViewVisibilityUtils.hide(loadingFrame)
                    holder.binding.animationView.cancelAnimation()
                    val recommendView = holder.binding.recyclerView
                    ViewVisibilityUtils.hide(recommendView)
                    val generalFrame = holder.binding.frameFirst
                    when (item.status) {
                        // Status 1 shows only the loading frame with a running animation and no
                        // text.
                        1 -> {
                            ViewVisibilityUtils.hide(generalFrame)
                            ViewVisibilityUtils.show(loadingFrame)
                            holder.binding.animationView.playAnimation()
                        }

                        2 -> {
                            ViewVisibilityUtils.show(generalFrame)
                            holder.bindHighlightedText(resources, item, item.outputStream.orEmpty())
                        }

                        // Status 3 shows the generation text, plus the inner list when
                        // recommendList is non-null and non-empty.
                        3 -> {
                            ViewVisibilityUtils.show(generalFrame)
                            holder.bindHighlightedText(resources, item, item.generation.orEmpty())
                            item.recommendList?.let {
                                if (it.isNotEmpty()) {
                                    ViewVisibilityUtils.show(recommendView)
                                    holder.innerAdapter.apply {
                                        items.clear()
                                        // An empty string goes first, so recommendations start at
                                        // index 1. Two recommendations give an inner list of three
                                        // items.
                                        items.add("")
                                        items.addAll(it)
                                    }.notifyDataSetChanged()
                                }
                            }
                        }

                        else -> {
                            // Any status other than 1, 2 or 3 shows the generation text without
                            // recommendations.
                            ViewVisibilityUtils.show(generalFrame)
                            holder.bindHighlightedText(resources, item, item.generation.orEmpty())
                        }
                    }
                }
            }
        }
        // This runs for every holder type, including the space holder, and replaces any listener
        // left from an earlier bind.
        holder.itemView.setOnClickListener(ButtonClickListener(this, 4))
    }
}
